package com.zenberel.delivery.client.login_ui.restore.person.phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new PhonePromptViewState that holds commands to replay to a reattached view.
 */
class `PhonePromptPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PhonePromptViewState()
}
