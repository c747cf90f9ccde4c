/*
 * Defers rendering a calculation's toString until invoked, so the text is built only on demand.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class CalculationDebugMessage(
    private val calculation: ComposeOrderCalculation
) : () -> String {
    override fun invoke(): String {
        return calculation.toString()
    }
}
