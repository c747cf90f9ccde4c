/*
 * Dagger Android injector for AddressSelectionV4Fragment, whose Builder is the
 * AndroidInjector.Factory that creates an injector for each fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.AddressSelectionV4Fragment;

import dagger.android.AndroidInjector;

public interface AddressSelectionV4FragmentSubcomponent
    extends AndroidInjector<AddressSelectionV4Fragment> {
  interface Builder extends AndroidInjector.Factory<AddressSelectionV4Fragment> {
  }
}
