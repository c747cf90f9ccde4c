/*
 * Dagger Android injector for the v3 AddressSelectionFragment; the nested Builder creates an
 * injector for the fragment instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionFragment;

import dagger.android.AndroidInjector;

public interface AddressSelectionFragmentSubcomponent
    extends AndroidInjector<AddressSelectionFragment> {
  interface Builder extends AndroidInjector.Factory<AddressSelectionFragment> {
  }
}
