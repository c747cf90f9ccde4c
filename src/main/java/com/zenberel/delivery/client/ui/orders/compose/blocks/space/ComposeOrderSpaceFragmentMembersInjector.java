package com.zenberel.delivery.client.ui.orders.compose.blocks.space;

import ye.a_2;

public final class ComposeOrderSpaceFragmentMembersInjector {
   public static void injectPresenter(ComposeOrderSpaceFragment instance, a_2<ComposeOrderSpacePresenter> presenterProvider) {
      // Assigns the field directly, so presenterProvider must not be private in
      // ComposeOrderSpaceFragment.
      instance.presenterProvider = presenterProvider;
   }
}
