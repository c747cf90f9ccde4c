/*
 * Navigation screen for the survey step. The navigator calls createFragment to get a fresh
 * RegistrationSurveyFragment, and the passed FragmentFactory goes unused.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class RegistrationSurveyFragmentFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): RegistrationSurveyFragment {
        return RegistrationSurveyFragment.createFragment()
    }
}
