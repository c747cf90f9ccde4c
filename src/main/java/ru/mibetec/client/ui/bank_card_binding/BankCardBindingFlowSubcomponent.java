/*
 * Declares an injector for BankCardBindingFlowFragment, with a nested factory type that builds it
 * from the fragment.
 */
package ru.mibetec.client.ui.bank_card_binding;

import dagger.android.AndroidInjector;

public interface BankCardBindingFlowSubcomponent
  extends AndroidInjector<BankCardBindingFlowFragment> {

  interface BankCardBindingFlowSubcomponentBuilder
      extends AndroidInjector.Factory<BankCardBindingFlowFragment> {
  }
}
