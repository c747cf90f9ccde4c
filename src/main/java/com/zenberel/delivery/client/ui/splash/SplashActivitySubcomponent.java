/*
 * Dagger Android subcomponent that injects a SplashActivity, with a nested factory through which
 * AndroidInjector builds it.
 */
package com.zenberel.delivery.client.ui.splash;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  public interface SplashActivitySubcomponentBuilder extends AndroidInjector.Factory<SplashActivity> {}
}
