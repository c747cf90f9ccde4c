/*
 * Stores the given presenter provider in the switch fragment's presenterProvider field, from which
 * the fragment can obtain its presenter.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option;

import javax.inject.Provider;

public final class ComposeOrderSwitchFragmentMembersInjector {
   public static void injectPresenter(ComposeOrderSwitchFragment instance, Provider<ComposeOrderSwitchPresenter> presenterProvider) {
      instance.presenterProvider = presenterProvider;
   }
}
