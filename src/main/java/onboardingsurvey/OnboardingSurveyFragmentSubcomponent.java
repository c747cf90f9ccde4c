/*
 * Dagger-android injector for OnboardingSurveyFragment, with a nested Builder that creates it per
 * fragment instance.
 */
package onboardingsurvey;

import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyFragment;

import dagger.android.AndroidInjector;

public interface OnboardingSurveyFragmentSubcomponent extends AndroidInjector<OnboardingSurveyFragment> {
  interface Builder extends AndroidInjector.Factory<OnboardingSurveyFragment> {}
}
