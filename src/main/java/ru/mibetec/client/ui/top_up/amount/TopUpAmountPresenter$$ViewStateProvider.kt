package ru.mibetec.client.ui.top_up.amount

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new TopUpAmountViewState that holds commands to replay to a reattached view.
 */
class `TopUpAmountPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = TopUpAmountViewState()
}
