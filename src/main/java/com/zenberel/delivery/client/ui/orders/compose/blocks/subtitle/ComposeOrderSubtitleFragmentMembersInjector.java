package com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle;

import ye.a_2;

public final class ComposeOrderSubtitleFragmentMembersInjector {
   /**
    * Assigns the field directly, so presenterProvider must not be private in
    * ComposeOrderSubtitleFragment.
    */
   public static void injectPresenter(ComposeOrderSubtitleFragment instance, a_2<ComposeOrderSubtitlePresenter> presenterProvider) {
      instance.presenterProvider = presenterProvider;
   }
}
