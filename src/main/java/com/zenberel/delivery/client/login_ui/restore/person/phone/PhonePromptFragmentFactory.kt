/*
 * Cicerone screen that builds the phone prompt through create(), ignoring the supplied
 * FragmentFactory.
 */
package com.zenberel.delivery.client.login_ui.restore.person.phone

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class PhonePromptFragmentFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): PhonePromptFragment {
        return PhonePromptFragment.create()
    }
}
