/*
 * Member injector for RegistrationFlowFragment, plus a factory type that creates one for each
 * fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.registration.presentation.RegistrationFlowFragment;
import dagger.android.AndroidInjector;

public interface RegistrationFlowFragmentSubcomponent extends AndroidInjector<RegistrationFlowFragment> {
  interface Builder extends AndroidInjector.Factory<RegistrationFlowFragment> {
  }
}
