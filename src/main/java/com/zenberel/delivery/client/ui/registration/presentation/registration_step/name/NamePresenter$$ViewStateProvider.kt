package com.zenberel.delivery.client.ui.registration.presentation.registration_step.name

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new NameViewState that holds commands to replay to a reattached view.
 */
class `NamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = NameViewState()
}
