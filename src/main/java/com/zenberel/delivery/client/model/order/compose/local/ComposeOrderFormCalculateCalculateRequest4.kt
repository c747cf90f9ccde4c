/*
 * Maps an order response to a calculation via its factory; unlike
 * LoggingOrderResponseToCalculation, it logs nothing.
 */
package com.zenberel.delivery.client.model.order.compose.local

import app.order.ComposeOrderResponse

internal object ComposeOrderFormCalculateCalculateRequest4 : (ComposeOrderResponse) -> ComposeOrderCalculation {
    override fun invoke(it: ComposeOrderResponse): ComposeOrderCalculation {
        return ComposeOrderCalculation.fromOrderResponse(it)
    }
}
