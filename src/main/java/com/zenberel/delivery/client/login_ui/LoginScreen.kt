/*
 * Cicerone fragment screen that always builds a new LoginFragment and ignores the FragmentFactory
 * it is given.
 */
package com.zenberel.delivery.client.login_ui

import androidx.fragment.app.FragmentFactory

// Navigation screen that opens LoginFragment
class LoginScreen : com.github.terrakok.cicerone.androidx.FragmentScreen {
    override fun createFragment(factory: FragmentFactory): LoginFragment = LoginFragment.newInstance()
}
