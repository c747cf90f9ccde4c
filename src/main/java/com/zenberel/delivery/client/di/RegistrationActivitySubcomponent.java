/*
 * Declares the member injector for RegistrationActivity and the factory type that creates one per
 * activity instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.registration.presentation.RegistrationActivity;
import dagger.android.AndroidInjector;

public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
  interface Builder extends AndroidInjector.Factory<RegistrationActivity> {
  }
}
