/*
 * Navigation screen that creates a fresh PasswordFragment each time, ignoring the supplied
 * FragmentFactory.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.password

import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

class PasswordScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): PasswordFragment {
        return PasswordFragment.newInstance()
    }
}
