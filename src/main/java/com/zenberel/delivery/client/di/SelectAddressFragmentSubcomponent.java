/*
 * Dagger Android injector for the v2 SelectAddressFragment; the nested Builder creates an injector
 * for the fragment instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.create.address_selection.v2.SelectAddressFragment;

import dagger.android.AndroidInjector;

public interface SelectAddressFragmentSubcomponent
    extends AndroidInjector<SelectAddressFragment> {
  interface Builder extends AndroidInjector.Factory<SelectAddressFragment> {
  }
}
