/*
 * Stores the given presenter provider in the title fragment's presenterProvider field, from which
 * the fragment can obtain its presenter.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.title;

import javax.inject.Provider;

public final class ComposeOrderTitleFragmentMembersInjector {
   public static void injectPresenter(ComposeOrderTitleFragment instance, Provider<ComposeOrderTitlePresenter> presenterProvider) {
      instance.presenterProvider = presenterProvider;
   }
}
