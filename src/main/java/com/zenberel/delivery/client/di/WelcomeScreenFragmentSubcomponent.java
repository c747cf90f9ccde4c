/*
 * Dagger Android injector for WelcomeScreenFragment; its Builder creates an injector for a given
 * fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.welcome.welcome.WelcomeScreenFragment;

import dagger.android.AndroidInjector;

public interface WelcomeScreenFragmentSubcomponent extends AndroidInjector<WelcomeScreenFragment> {
  interface Builder extends AndroidInjector.Factory<WelcomeScreenFragment> {}
}
