package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new PhoneViewState that holds commands to replay to a reattached view.
 */
class `PhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PhoneViewState()
}
