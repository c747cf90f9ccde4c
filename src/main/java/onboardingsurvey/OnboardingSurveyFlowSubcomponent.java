/*
 * Dagger-android member injector for OnboardingSurveyFlowFragment, with no factory declared
 * alongside it.
 */
package onboardingsurvey;

import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowFragment;

import dagger.android.AndroidInjector;

public interface OnboardingSurveyFlowSubcomponent extends AndroidInjector<OnboardingSurveyFlowFragment> {
}
