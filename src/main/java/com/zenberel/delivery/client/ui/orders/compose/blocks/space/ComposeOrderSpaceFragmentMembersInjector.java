/*
 * Stores the given presenter provider in the space fragment's presenterProvider field, from which
 * the fragment can obtain its presenter.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.space;

import javax.inject.Provider;

public final class ComposeOrderSpaceFragmentMembersInjector {
   public static void injectPresenter(ComposeOrderSpaceFragment instance, Provider<ComposeOrderSpacePresenter> presenterProvider) {
      instance.presenterProvider = presenterProvider;
   }
}
