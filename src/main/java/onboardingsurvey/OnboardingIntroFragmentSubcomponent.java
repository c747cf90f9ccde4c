/*
 * Dagger-android injector for OnboardingIntroFragment, with a nested Builder that creates it per
 * fragment instance.
 */
package onboardingsurvey;

import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroFragment;

import dagger.android.AndroidInjector;

public interface OnboardingIntroFragmentSubcomponent extends AndroidInjector<OnboardingIntroFragment> {
  interface Builder extends AndroidInjector.Factory<OnboardingIntroFragment> {}
}
