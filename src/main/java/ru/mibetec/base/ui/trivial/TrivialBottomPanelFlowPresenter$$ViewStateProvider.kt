package ru.mibetec.base.ui.trivial

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the TrivialBottomPanelFlowViewState that Moxy uses to queue and replay view commands.
 */
open class `TrivialBottomPanelFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return TrivialBottomPanelFlowViewState()
    }
}
