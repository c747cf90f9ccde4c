package com.zenberel.delivery.client.login_ui.restore.person.sms_code

import androidx.fragment.app.n_2
import navigation.d_2

/**
 * Each call builds a new fragment from the stored phone.
 */
class SmsCodePromptScreen(private val phone: String) : d_2 {
    override fun a(factory: n_2): SmsCodePromptFragment {
        return SmsCodePromptFragment.newInstance(phone)
    }
}
