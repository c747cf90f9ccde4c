package com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option;

import ye.a_2;

public final class ComposeOrderSwitchFragmentMembersInjector {
   /**
    * Assigns the field directly, so presenterProvider must not be private in
    * ComposeOrderSwitchFragment.
    */
   public static void injectPresenter(ComposeOrderSwitchFragment instance, a_2<ComposeOrderSwitchPresenter> presenterProvider) {
      instance.presenterProvider = presenterProvider;
   }
}
