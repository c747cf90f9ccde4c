package com.zenberel.delivery.client.login_ui.restore.person.password

import androidx.fragment.app.FragmentFactory
import navigation.d_2

class NewPasswordPromptScreen(
    private val phone: String,
) : d_2 {
    /**
     * Creates a new fragment from the phone alone.
     */
    override fun a(factory: FragmentFactory): NewPasswordPromptFragment {
        return NewPasswordPromptFragment.newInstance(phone)
    }
}
