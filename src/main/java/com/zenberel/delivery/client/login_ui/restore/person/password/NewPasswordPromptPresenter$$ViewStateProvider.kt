package com.zenberel.delivery.client.login_ui.restore.person.password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new NewPasswordPromptViewState that holds commands to replay to a reattached view.
 */
class `NewPasswordPromptPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = NewPasswordPromptViewState()
}
