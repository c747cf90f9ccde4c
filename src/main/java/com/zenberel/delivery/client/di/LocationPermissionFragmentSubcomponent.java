/*
 * Declares the member injector for LocationPermissionFragment and the factory type that creates
 * one for each fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionFragment;
import dagger.android.AndroidInjector;

public interface LocationPermissionFragmentSubcomponent extends AndroidInjector<LocationPermissionFragment> {
  interface Builder extends AndroidInjector.Factory<LocationPermissionFragment> {
  }
}
