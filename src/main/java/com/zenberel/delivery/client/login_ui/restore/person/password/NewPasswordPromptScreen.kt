/*
 * Cicerone screen that creates the new-password fragment for a given phone number. The supplied
 * FragmentFactory is not used.
 */
package com.zenberel.delivery.client.login_ui.restore.person.password

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class NewPasswordPromptScreen(
    private val phone: String,
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): NewPasswordPromptFragment {
        return NewPasswordPromptFragment.newInstance(phone)
    }
}
