/*
 * Logs a calculation failure with its throwable under a fixed tag, passing the error message
 * object so its text is produced by invoking it.
 */
package com.zenberel.delivery.client.model.order.compose.local

import logging.Logger

internal object CalculateOrderErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.logError(
            e,
            "ComposeOrderForm",
            CalculateOrderErrorMessage
        )
    }
}
