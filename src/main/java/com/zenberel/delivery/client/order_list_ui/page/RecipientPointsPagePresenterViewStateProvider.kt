/*
 * Gives Moxy a new OrdersPageViewState each time it asks this presenter's provider for a view
 * state.
 */
package com.zenberel.delivery.client.order_list_ui.page

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RecipientPointsPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OrdersPageViewState()
    }
}
