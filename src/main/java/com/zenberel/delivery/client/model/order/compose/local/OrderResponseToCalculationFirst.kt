/*
 * Maps a compose order response to a calculation via ComposeOrderCalculation.fromOrderResponse,
 * with no added state.
 */
package com.zenberel.delivery.client.model.order.compose.local

import app.order.ComposeOrderResponse

internal object OrderResponseToCalculationFirst : (ComposeOrderResponse) -> ComposeOrderCalculation {
    override fun invoke(it: ComposeOrderResponse) = ComposeOrderCalculation.fromOrderResponse(it)
}
