/*
 * Builds the presenter for the route-optimization block of the order form. It passes the presenter
 * the shared form, the block read from the fragment, and the localized strings.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider
import app.localization.LocalizedStrings

class ComposeOrderRouteOptimizationFactory : ComposeOrderFormProvider<ComposeOrderRouteOptimizationFragment>() {

    fun createPresenter(
        form: ComposeOrderForm,
        strings: LocalizedStrings,
        fragment: ComposeOrderRouteOptimizationFragment
    ) = ComposeOrderRouteOptimizationPresenter(
        form,
        fragment.block,
        strings
    )
}
