/*
 * Dagger Android injector for OnboardingSurveyActivity; its Builder creates an injector for the
 * activity instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.onboarding_survey.OnboardingSurveyActivity;

import dagger.android.AndroidInjector;

public interface OnboardingSurveyActivitySubcomponent extends AndroidInjector<OnboardingSurveyActivity> {
  interface Builder extends AndroidInjector.Factory<OnboardingSurveyActivity> {}
}
