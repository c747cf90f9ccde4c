/*
 * Static setters that write a remote config provider and a presenter straight into fields of an
 * AddressSelectionFragment, assigning each argument as given with no null check.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v3;

import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

public final class AddressSelectionV3FragmentInjector {
  public static void setRemoteConfigProvider(
      AddressSelectionFragment instance,
      FirebaseConfigProviderContract firebaseConfigProvider
  ) {
    instance.firebaseConfigProvider = firebaseConfigProvider;
  }

  public static void setPresenter(
      AddressSelectionFragment instance,
      AddressSelectionView presenter
  ) {
    instance.presenter = presenter;
  }
}
