/*
 * Dagger Android injector for AddressesFragment, plus a nested factory interface for creating it.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui;

import dagger.android.AndroidInjector;

public interface AddressesSubcomponent extends AndroidInjector<AddressesFragment>  {

    public interface AddressesSubcomponentBuilder extends AndroidInjector.Factory<AddressesFragment> {

    }

}
