/*
 * Same mapping as the First variant: delegates each response to
 * ComposeOrderCalculation.fromOrderResponse unchanged.
 */
package com.zenberel.delivery.client.model.order.compose.local

import app.order.ComposeOrderResponse

internal object OrderResponseToCalculationSecond : (ComposeOrderResponse) -> ComposeOrderCalculation {
    override fun invoke(it: ComposeOrderResponse) = ComposeOrderCalculation.fromOrderResponse(it)
}
