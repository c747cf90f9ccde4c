/*
 * Reports a failed map recentre to Logger2 with a fixed message supplier, without passing the
 * error.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4

import app.logging.Logger2

internal object RecenterMapToCurrentPositionErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger2.d(message = RecenterMapToCurrentPositionFailureMessage)
    }
}
