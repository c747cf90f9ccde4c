package com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the PromoCodeViewState that records and replays
 * commands for ComposeOrderPromoCodeView.
 */
class `ComposeOrderPromoCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PromoCodeViewState()
}
