package com.zenberel.delivery.client.login_ui.restore.person

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new RestorePersonPasswordFlowViewState that holds commands to replay to a reattached view.
 */
class `RestorePersonPasswordFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RestorePersonPasswordFlowViewState()
}
