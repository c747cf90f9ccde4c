/*
 * A navigation screen that passes the email callback into a new EmailPromptFragment each time the
 * router creates one.
 */
package com.zenberel.delivery.client.login_ui.restore.store.email

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class EmailPromptScreen(private val onEmailSelected: (String) -> Unit) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): EmailPromptFragment {
        return EmailPromptFragment.newInstance(onEmailSelected)
    }
}
