package com.zenberel.delivery.client.ui.registration.presentation.registration_step.password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new PasswordViewState that holds commands to replay to a reattached view.
 */
class `PasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PasswordViewState()
}
