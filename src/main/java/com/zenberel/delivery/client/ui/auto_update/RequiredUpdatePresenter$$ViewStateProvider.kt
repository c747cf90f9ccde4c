package com.zenberel.delivery.client.ui.auto_update

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the RequiredUpdateViewState that Moxy uses to queue and replay view commands.
 */
open class `RequiredUpdatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RequiredUpdateViewState()
    }
}
