package com.zenberel.delivery.client.login_ui

import androidx.fragment.app.FragmentFactory

// Navigation screen that opens LoginFragment
class LoginScreen : u6.d_2 {
    /**
     * Returns a new LoginFragment from newInstance on every call.
     */
    override fun a(factory: FragmentFactory): LoginFragment = LoginFragment.newInstance()
}
