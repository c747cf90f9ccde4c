/*
 * Turns the composed order data into the title, subtitle and toggle state of the
 * route-optimization block. The secondary constructor derives each field, and the last-item flag
 * controls the bottom padding.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import ph.speedy.express.delivery.client.R

data class ComposeOrderRouteOptimizationViewModel(
    val title: String,
    val subtitle: String,
    val isOptimized: Boolean,
    val isRouteOptimizationToggleAvailable: Boolean,
    val isBottomPaddingVisible: Boolean
) : ComposeOrderBlockViewModel {

    /**
     * The subtitle is picked from two string resources according to isRouteOptimized.
     */
    constructor(
        data: ComposeOrderData,
        strings: LocalizedStrings,
        isLastItemInBlock: Boolean
    ) : this(
        title = strings.getString(R.string.order_form_route_optimization_title),
        subtitle = when (data.isRouteOptimized) {
            true -> strings.getString(R.string.order_form_route_optimization_optimized)
            false -> strings.getString(R.string.order_form_route_optimization_explanation_body)
        },
        isOptimized = data.isRouteOptimized,
        // When optimized, the toggle is only available if the optimization actually reordered the points
        isRouteOptimizationToggleAvailable = !data.isRouteOptimized || (data.optimizedRoute.mapIndexedNotNull { index, i ->
            if (i != index) {
                // An entry counts as moved when its value differs from its own index, e.g. [0, 2,
                // 1] yields [true, true] so the toggle stays available, while [0, 1, 2] yields an
                // empty list and disables it.
                true
            } else {
                null
            }
        }.isNotEmpty()),
        isBottomPaddingVisible = isLastItemInBlock
    )

}
