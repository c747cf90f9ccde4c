/*
 * Member injector for the registration step NameFragment, with a factory type that creates one per
 * fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NameFragment;
import dagger.android.AndroidInjector;

public interface NameFragmentSubcomponent extends AndroidInjector<NameFragment> {
  interface Builder extends AndroidInjector.Factory<NameFragment> {
  }
}
