/*
 * A navigation screen that builds a fresh SmsCodePromptFragment for the stored phone whenever the
 * router asks for one.
 */
package com.zenberel.delivery.client.login_ui.restore.person.sms_code

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class SmsCodePromptScreen(private val phone: String) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): SmsCodePromptFragment {
        return SmsCodePromptFragment.newInstance(phone)
    }
}
