/*
 * Navigation screen that builds a new OnboardingSurveyFragment each time it is asked and ignores
 * the supplied FragmentFactory.
 */
package ru.mibetec.client.ui.onboarding_survey.survey

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class OnboardingSurveyFragmentFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): OnboardingSurveyFragment {
        return OnboardingSurveyFragment.newInstance()
    }
}
