/*
 * Stores the given presenter provider in the subtitle fragment's presenterProvider field, from
 * which the fragment can obtain its presenter.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle;

import javax.inject.Provider;

public final class ComposeOrderSubtitleFragmentMembersInjector {
   public static void injectPresenter(ComposeOrderSubtitleFragment instance, Provider<ComposeOrderSubtitlePresenter> presenterProvider) {
      instance.presenterProvider = presenterProvider;
   }
}
