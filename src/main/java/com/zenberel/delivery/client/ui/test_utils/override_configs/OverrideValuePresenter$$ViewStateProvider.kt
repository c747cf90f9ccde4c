package com.zenberel.delivery.client.ui.test_utils.override_configs

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the OverrideValueViewState that Moxy uses to queue and replay view commands.
 */
open class `OverrideValuePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OverrideValueViewState()
    }
}
