/*
 * Injector for ProfileActivity members, with a factory type that makes one for each activity
 * instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.profile.ProfileActivity;
import dagger.android.AndroidInjector;

public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
  interface Builder extends AndroidInjector.Factory<ProfileActivity> {
  }
}
