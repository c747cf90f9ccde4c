/*
 * Holds the hint, text and optional error that the cargo dimensions field displays. A secondary
 * constructor derives them from form data, the last calculation and localized strings.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import ph.speedy.express.delivery.client.R

data class ComposeOrderCargoDimensionsViewModel(
    val cargoDimensionsHint: String,
    val cargoDimensions: String,
    val cargoDimensionsError: String?
) : ComposeOrderBlockViewModel {

    /**
     * A null stored dimension becomes "", since the view takes non-null text.
     */
    constructor(
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?,
        strings: LocalizedStrings
    ) : this(
        strings.getString(R.string.order_form_dimensions_hint),
        data.cargoDimensions ?: "",
        // Error is shown only once the flag is set; at most three messages are joined
        if (data.isCargoDimensionsChangedByUser) {
            // No calculation, or no error for this parameter, leaves the error null.
            calculation?.findParameterError(OrderParameter.CARGO_DIMENSIONS)
                ?.rawCodes?.joinToString(limit = 3) {
                    strings.parameterErrorMessage(it)
                }
        } else {
            null
        }
    )
}
