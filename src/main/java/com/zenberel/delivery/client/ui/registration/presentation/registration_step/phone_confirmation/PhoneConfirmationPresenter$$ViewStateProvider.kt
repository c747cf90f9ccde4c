package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new PhoneConfirmationViewState that holds commands to replay to a reattached view.
 */
class `PhoneConfirmationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PhoneConfirmationViewState()
}
