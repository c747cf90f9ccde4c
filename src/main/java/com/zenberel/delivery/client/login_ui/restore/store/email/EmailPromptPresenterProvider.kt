/*
 * Creates an EmailPromptPresenter from the callback stored on the fragment. The fragment must
 * already have called setResultListener, or the lookup throws.
 */
package com.zenberel.delivery.client.login_ui.restore.store.email

import app.localization.LocalizedStrings
import factory.PresenterFactory
import com.github.terrakok.cicerone.Router

class EmailPromptPresenterProvider : PresenterFactory<EmailPromptFragment>() {
    fun providePresenter(
        strings: LocalizedStrings,
        fragment: EmailPromptFragment,
        router: Router
    ): EmailPromptPresenter {
        return EmailPromptPresenter(strings, fragment.getResultListenerObject(), router)
    }
}
