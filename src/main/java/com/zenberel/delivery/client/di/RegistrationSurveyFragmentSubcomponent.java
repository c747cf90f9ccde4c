/*
 * Declares the injector for the survey registration step's RegistrationSurveyFragment and a
 * factory type that creates one for each fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyFragment;
import dagger.android.AndroidInjector;

public interface RegistrationSurveyFragmentSubcomponent extends AndroidInjector<RegistrationSurveyFragment> {
  interface Builder extends AndroidInjector.Factory<RegistrationSurveyFragment> {
  }
}
