/*
 * Declares an injector for BankCardBindingWebFragment and a nested factory type whose create takes
 * that fragment and returns the injector.
 */
package ru.mibetec.client.ui.bank_card_binding;

import dagger.android.AndroidInjector;

import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingWebFragment;

public interface BankCardBindingWebSubcomponent extends AndroidInjector<BankCardBindingWebFragment> {
  interface BankCardBindingWebSubcomponentBuilder extends
      AndroidInjector.Factory<BankCardBindingWebFragment> {
  }
}
