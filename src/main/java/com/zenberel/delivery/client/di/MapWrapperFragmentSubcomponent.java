/*
 * Injector for MapWrapperFragment members, with a factory type producing one per fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.maps.MapWrapperFragment;
import dagger.android.AndroidInjector;

public interface MapWrapperFragmentSubcomponent extends AndroidInjector<MapWrapperFragment> {
  interface Builder extends AndroidInjector.Factory<MapWrapperFragment> {
  }
}
