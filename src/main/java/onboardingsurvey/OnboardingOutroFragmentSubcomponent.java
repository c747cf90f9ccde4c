/*
 * Dagger-android injector for OnboardingOutroFragment, with a nested Builder that creates it per
 * fragment instance.
 */
package onboardingsurvey;

import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroFragment;

import dagger.android.AndroidInjector;

public interface OnboardingOutroFragmentSubcomponent extends AndroidInjector<OnboardingOutroFragment> {
  interface Builder extends AndroidInjector.Factory<OnboardingOutroFragment> {}
}
