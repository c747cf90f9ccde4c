package com.zenberel.delivery.client.login_ui.person

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new LoginPersonViewState that holds commands to replay to a reattached view.
 */
class `LoginPersonPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = LoginPersonViewState()
}
