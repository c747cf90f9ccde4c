/*
 * Logs one fixed message through Logger2.d for any throwable it receives.
 */
package com.zenberel.delivery.client.model.order.compose.local

import app.logging.Logger2

internal object StateRestoreErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger2.d { "Failed to get saved from state" }
    }
}
