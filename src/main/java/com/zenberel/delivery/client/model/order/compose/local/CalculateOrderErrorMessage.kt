/*
 * Supplies the fixed error message text that the calculation error logger passes along.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal object CalculateOrderErrorMessage : () -> String {
    override fun invoke(): String {
        return "Calculate order error"
    }
}
