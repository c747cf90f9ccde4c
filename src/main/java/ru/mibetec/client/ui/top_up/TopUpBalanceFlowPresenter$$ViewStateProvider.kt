package ru.mibetec.client.ui.top_up

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new TopUpBalanceFlowViewState that holds commands to replay to a reattached view.
 */
class `TopUpBalanceFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = TopUpBalanceFlowViewState()
}
