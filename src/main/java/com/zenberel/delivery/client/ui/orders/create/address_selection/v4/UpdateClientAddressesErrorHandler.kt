/*
 * Passes the error and a fixed message supplier to Logger2 when loading client addresses fails.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4

import app.logging.Logger2

internal object UpdateClientAddressesErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger2.d(error, message = UpdateClientAddressesFailureMessage)
    }
}
