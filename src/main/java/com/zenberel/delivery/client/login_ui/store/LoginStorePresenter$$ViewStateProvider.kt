package com.zenberel.delivery.client.login_ui.store

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new LoginViewState that holds commands to replay to a reattached view.
 */
class `LoginStorePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = LoginViewState()
}
