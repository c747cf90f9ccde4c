/*
 * A Cicerone screen that ignores the given FragmentFactory and builds the intro fragment through
 * its create method.
 */
package ru.mibetec.client.ui.onboarding_survey.intro

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class OnboardingIntroScreenFactory : FragmentScreen {

  override fun createFragment(factory: FragmentFactory): OnboardingIntroFragment {
    return OnboardingIntroFragment.create()
  }
}
