package com.zenberel.delivery.client.ui.select_region

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the SelectRegionViewState that Moxy uses to queue and replay view commands.
 */
open class `SelectRegionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SelectRegionViewState()
    }
}
