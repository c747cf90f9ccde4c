/*
 * Dagger Android injector for AddressSelectionActivity; the nested Builder is the
 * AndroidInjector.Factory that creates an injector for a given activity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionActivity;

import dagger.android.AndroidInjector;

public interface AddressSelectionActivitySubcomponent
    extends AndroidInjector<AddressSelectionActivity> {
  interface Builder extends AndroidInjector.Factory<AddressSelectionActivity> {
  }
}
