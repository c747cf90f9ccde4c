/*
 * Dagger-android injector for OnboardingSurveyFlowFragment, with a nested Builder that creates it
 * for a given fragment instance.
 */
package onboardingsurvey;

import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowFragment;

import dagger.android.AndroidInjector;

public interface OnboardingSurveyFlowFragmentSubcomponent extends AndroidInjector<OnboardingSurveyFlowFragment> {
  interface Builder extends AndroidInjector.Factory<OnboardingSurveyFlowFragment> {}
}
