/*
 * Declares the member injector for UnauthorizedProfileFragment, with a factory type that creates
 * one for each fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.profile.unauthorized.UnauthorizedProfileFragment;
import dagger.android.AndroidInjector;

public interface UnauthorizedProfileFragmentSubcomponent extends AndroidInjector<UnauthorizedProfileFragment> {
  interface Builder extends AndroidInjector.Factory<UnauthorizedProfileFragment> {
  }
}
