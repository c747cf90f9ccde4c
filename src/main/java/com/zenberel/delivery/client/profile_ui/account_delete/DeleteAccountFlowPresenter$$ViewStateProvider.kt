package com.zenberel.delivery.client.profile_ui.account_delete

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the DeleteAccountViewState that Moxy uses to queue and replay view commands.
 */
open class `DeleteAccountFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DeleteAccountViewState()
    }
}
