/*
 * Dagger Android injector for OnBoardingActivity; its Builder creates an injector for a given
 * activity instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.onboarding.OnBoardingActivity;

import dagger.android.AndroidInjector;

public interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {
  interface Builder extends AndroidInjector.Factory<OnBoardingActivity> {}
}
