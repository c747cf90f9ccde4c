/*
 * Declares the member injector for the authorized ProfileFragment, with a factory type that
 * creates one per fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.profile.authorized.ProfileFragment;
import dagger.android.AndroidInjector;

public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
  interface Builder extends AndroidInjector.Factory<ProfileFragment> {
  }
}
