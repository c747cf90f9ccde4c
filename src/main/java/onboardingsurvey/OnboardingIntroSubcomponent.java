/*
 * Dagger-android member injector for OnboardingIntroFragment, with no factory declared alongside
 * it.
 */
package onboardingsurvey;

import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroFragment;

import dagger.android.AndroidInjector;

public interface OnboardingIntroSubcomponent extends AndroidInjector<OnboardingIntroFragment> {
}
