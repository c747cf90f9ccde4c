/*
 * Hands Moxy a newly built OrdersViewState on every getViewState call.
 */
package com.zenberel.delivery.client.order_list_ui

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrdersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OrdersViewState()
}
