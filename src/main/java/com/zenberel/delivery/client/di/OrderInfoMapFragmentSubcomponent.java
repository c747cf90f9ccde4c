/*
 * Dagger Android injector for OrderInfoMapFragment; its Builder creates an injector for the
 * fragment instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.OrderInfoMapFragment;

import dagger.android.AndroidInjector;

public interface OrderInfoMapFragmentSubcomponent extends AndroidInjector<OrderInfoMapFragment> {
  interface Builder extends AndroidInjector.Factory<OrderInfoMapFragment> {}
}
