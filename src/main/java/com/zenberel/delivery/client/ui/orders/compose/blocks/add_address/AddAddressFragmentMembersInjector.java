/*
 * Writes the given Provider into the fragment's presenterProvider field without calling it, so the
 * fragment chooses when a presenter is obtained.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.add_address;

import javax.inject.Provider;

public final class AddAddressFragmentMembersInjector {
  public static void injectPresenterProvider(ComposeOrderAddAddressFragment instance,
      Provider<ComposeOrderAddAddressPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
