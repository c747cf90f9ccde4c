package com.zenberel.delivery.client.ui.orders.compose.blocks.title;

import ye.a_2;

public final class ComposeOrderTitleFragmentMembersInjector {
   /**
    * Assigns the field directly, so presenterProvider must not be private in
    * ComposeOrderTitleFragment.
    */
   public static void injectPresenter(ComposeOrderTitleFragment instance, a_2<ComposeOrderTitlePresenter> presenterProvider) {
      instance.presenterProvider = presenterProvider;
   }
}
