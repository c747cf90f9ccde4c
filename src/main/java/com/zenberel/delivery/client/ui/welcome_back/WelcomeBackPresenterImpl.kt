/*
 * Fills the welcome-back popup with localized title, body and button text each time a view
 * attaches, so the text is set again on every start. The accept tap is forwarded to the view's
 * closePopup.
 */
package com.zenberel.delivery.client.ui.welcome_back

import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R

class WelcomeBackPresenterImpl (
        private val strings: LocalizedStrings
) : WelcomeBackPresenter {

    /**
     * Non-null only between attachView and detachView; the !! calls below throw if they run
     * outside that window.
     */
    private var view: WelcomeBackView? = null

    override fun onAccept() {
        view!!.closePopup()
    }

    private fun showContent() {
        view!!.showTitle(strings.getString(R.string.welcome_back_popup_title))
        view!!.showBody(strings.getString(R.string.welcome_back_popup_body))
        view!!.showAcceptButtonText(strings.getString(R.string.welcome_back_popup_accept_button))
    }

    override fun attachView(view: WelcomeBackView) {
        this.view = view
        showContent()
    }

    override fun detachView() {
        view = null
    }
}
