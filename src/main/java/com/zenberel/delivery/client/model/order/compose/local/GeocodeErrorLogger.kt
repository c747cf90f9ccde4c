/*
 * An error handler that hands the throwable and the address text to Logger2.d.
 */
package com.zenberel.delivery.client.model.order.compose.local

import app.logging.Logger2

internal class GeocodeErrorLogger(private val address: String) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger2.d(e) { "Failed to geocode address: $address" }
    }
}
