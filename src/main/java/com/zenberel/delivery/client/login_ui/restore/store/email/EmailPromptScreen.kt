package com.zenberel.delivery.client.login_ui.restore.store.email

import androidx.fragment.app.n_2
import navigation.d_2

/**
 * Each call passes the same callback to a new fragment.
 */
class EmailPromptScreen(private val onEmailSelected: (String) -> Unit) : d_2 {
    override fun a(factory: n_2): EmailPromptFragment {
        return EmailPromptFragment.newInstance(onEmailSelected)
    }
}
