/*
 * Stores a Provider of the V4 presenter in the fragment's presenterProvider field rather than a
 * built presenter, so no presenter is created here.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4;

import javax.inject.Provider;

public final class AddressSelectionV4FragmentInjector {
  public static void setPresenter(
      AddressSelectionV4Fragment instance,
      Provider<AddressSelectionV4Presenter> presenter
  ) {
    instance.presenterProvider = presenter;
  }
}
