package ru.mibetec.client.ui.cloudtips

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new CloudTipsViewState that holds commands to replay to a reattached view.
 */
class `CloudTipsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CloudTipsViewState()
}
