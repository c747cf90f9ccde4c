package com.zenberel.delivery.client.model.order.compose.local

/**
 * Passed to the error log as a lazily invoked message supplier.
 */
internal object ComposeOrderFormCalculate51 : () -> String {
    override fun invoke(): String {
        return "Calculate order error"
    }
}
