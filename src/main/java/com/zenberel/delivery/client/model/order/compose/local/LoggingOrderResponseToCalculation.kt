/*
 * Builds a calculation from an order response, logs its text at debug level, then returns it
 * unchanged.
 */
package com.zenberel.delivery.client.model.order.compose.local

import app.order.ComposeOrderResponse
import logging.Logger

internal object LoggingOrderResponseToCalculation : (ComposeOrderResponse) -> ComposeOrderCalculation {
    override fun invoke(it: ComposeOrderResponse): ComposeOrderCalculation {
        val calculation = ComposeOrderCalculation.fromOrderResponse(it)
        // The lambda defers toString to the logger.
        Logger.logDebug {
            calculation.toString()
        }

        return calculation
    }
}
