/*
 * Static setter that writes the injected presenter provider into the completed address fragment's
 * field.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address;

import javax.inject.Provider;

public final class ComposeOrderCompletedAddressFragmentMembersInjector {
  public static void injectPresenterProvider(ComposeOrderCompletedAddressFragment instance,
      Provider<ComposeOrderCompletedAddressPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
