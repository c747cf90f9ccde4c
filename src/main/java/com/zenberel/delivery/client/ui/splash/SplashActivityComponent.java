/*
 * Dagger Android injector for SplashActivity, built through its nested Factory.
 */
package com.zenberel.delivery.client.ui.splash;

import dagger.android.AndroidInjector;

public interface SplashActivityComponent extends AndroidInjector<SplashActivity> {
  interface Factory extends AndroidInjector.Factory<SplashActivity> {}
}
