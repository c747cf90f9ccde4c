/*
 * Discards its string input and returns the calculation captured at construction, replacing any
 * emitted string.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ComposeOrderFormCalculation11(
    private val calculation: ComposeOrderCalculation
) : (String) -> ComposeOrderCalculation {
    override fun invoke(it: String): ComposeOrderCalculation {
        return calculation
    }
}
