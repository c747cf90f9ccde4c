/*
 * Static setter that assigns an AddressesPresenter provider to an AddressesFragment's
 * presenterProvider field, storing the reference as given.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui;

import javax.inject.Provider;

public final class AddressesFragmentInjector {
    public static void injectPresenterProvider(AddressesFragment fragment, Provider<AddressesPresenter> presenter) {
      fragment.presenterProvider = presenter;
    }
}
