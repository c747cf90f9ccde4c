package com.zenberel.delivery.client.login_ui.restore.store.email

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new EmailPromptViewState that holds commands to replay to a reattached view.
 */
class `EmailPromptPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = EmailPromptViewState()
}
