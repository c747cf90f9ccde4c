/*
 * Supplies the fixed completion message as a lazily invoked string producer.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal object CalculateOrderCompleteMessage : () -> String {
    override fun invoke(): String {
        return "Calculate order complete"
    }
}
