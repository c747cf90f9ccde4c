/*
 * Dagger Android injector for WelcomeBackFragment; its Builder creates an injector for a given
 * fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.welcome_back.WelcomeBackFragment;

import dagger.android.AndroidInjector;

public interface WelcomeBackFragmentSubcomponent extends AndroidInjector<WelcomeBackFragment> {
  interface Builder extends AndroidInjector.Factory<WelcomeBackFragment> {}
}
