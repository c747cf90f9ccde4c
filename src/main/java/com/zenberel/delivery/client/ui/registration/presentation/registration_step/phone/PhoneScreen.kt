/*
 * Cicerone screen that creates the phone step fragment with the given initial phone and optional
 * custom title and subtitle.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class PhoneScreen(
    private val initialPhone: String?,
    private val customTitle: String?,
    private val customSubtitle: String?
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): PhoneFragment {
        return PhoneFragment.newInstance(initialPhone, customTitle, customSubtitle)
    }
}
