/*
 * Dagger-android member injector for OnboardingSurveyFragment, with no factory declared alongside
 * it.
 */
package onboardingsurvey;

import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyFragment;

import dagger.android.AndroidInjector;

public interface OnboardingSurveySubcomponent extends AndroidInjector<OnboardingSurveyFragment> {
}
