package com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the RouteOptimizationViewState that records and replays
 * commands for ComposeOrderRouteOptimizationView.
 */
class `ComposeOrderRouteOptimizationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RouteOptimizationViewState()
}
