/*
 * A Cicerone screen that ignores the given FragmentFactory and builds the outro fragment through
 * its create method.
 */
package ru.mibetec.client.ui.onboarding_survey.outro

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class OnboardingOutroScreenFactory : FragmentScreen {

  override fun createFragment(factory: FragmentFactory): OnboardingOutroFragment {
    return OnboardingOutroFragment.create()
  }
}
