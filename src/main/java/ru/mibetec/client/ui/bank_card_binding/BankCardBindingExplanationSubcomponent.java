/*
 * Declares an injector for BankCardBindingExplanationFragment, plus a nested factory type whose
 * inherited create takes the fragment and returns that injector.
 */
package ru.mibetec.client.ui.bank_card_binding;

import dagger.android.AndroidInjector;

import ru.mibetec.client.ui.bank_card_binding.explanation.BankCardBindingExplanationFragment;

public interface BankCardBindingExplanationSubcomponent
    extends AndroidInjector<BankCardBindingExplanationFragment> {
  interface BankCardBindingExplanationSubcomponentBuilder
      extends AndroidInjector.Factory<BankCardBindingExplanationFragment> {
  }
}
