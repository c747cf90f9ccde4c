/*
 * Dagger Android injector for WelcomeActivity; its Builder creates an injector for a given
 * activity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.welcome.WelcomeActivity;

import dagger.android.AndroidInjector;

public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
  interface Builder extends AndroidInjector.Factory<WelcomeActivity> {}
}
