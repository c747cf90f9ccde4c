package ru.mibetec.client.ui.top_up.email

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new TopUpEmailViewState that holds commands to replay to a reattached view.
 */
class `TopUpEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = TopUpEmailViewState()
}
