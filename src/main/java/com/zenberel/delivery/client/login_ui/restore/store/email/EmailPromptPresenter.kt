/*
 * Tracks the latest typed email and whether it passes isValidEmail, and toggles the submit state
 * to match. On a valid submit it hands the email to the callback and leaves the screen. The texts
 * are sent once, on first view attach.
 */
package com.zenberel.delivery.client.login_ui.restore.store.email

import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.isValidEmail
import com.github.terrakok.cicerone.Router

class EmailPromptPresenter(
    private val strings: LocalizedStrings,
    private val onEmailSelected: (String) -> Unit,
    private val router: Router
) : BaseMoxyPresenter<EmailPromptView>() {

    /**
     * Starts false, so submit is ignored until the user enters a valid address.
     */
    private var emailValid = false
    private var email = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setTitle(strings.getString(R.string.email_prompt_title))
        viewState.setSubtitle(strings.getString(R.string.email_prompt_subtitle))
        viewState.setEmailHint(strings.getString(R.string.email_prompt_email_hint))
    }

    fun onEmailChanged(text: String) {
        email = text
        // Rechecked on every change, so turning a valid address into an invalid one disables
        // submit again.
        emailValid = text.isValidEmail()
        if (emailValid) viewState.enableSubmit() else viewState.disableSubmit()
    }

    /**
     * Ignored while invalid. Otherwise the callback gets the last validated text before router.exit()
     * is called.
     */
    fun onSubmit() {
        if (emailValid) {
            onEmailSelected(email)
            router.exit()
        }
    }

    fun onBackPressed() {
        router.exit()
    }
}
