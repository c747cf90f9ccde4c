/*
 * Cicerone navigation screen for the phone confirmation step that creates a fresh
 * PhoneConfirmationFragment through newInstance on each call.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation

import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

class PhoneConfirmationScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): PhoneConfirmationFragment =
        PhoneConfirmationFragment.newInstance()
}
