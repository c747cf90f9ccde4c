/*
 * Dagger-android member injector for OnboardingOutroFragment, with no factory declared alongside
 * it.
 */
package onboardingsurvey;

import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroFragment;

import dagger.android.AndroidInjector;

public interface OnboardingOutroSubcomponent extends AndroidInjector<OnboardingOutroFragment> {
}
