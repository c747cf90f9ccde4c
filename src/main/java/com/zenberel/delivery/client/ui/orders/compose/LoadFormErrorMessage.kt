/*
 * Log text supplied when the order for the form-opening event fails to load.
 */
package com.zenberel.delivery.client.ui.orders.compose

internal object LoadFormErrorMessage : Function0<String> {
    override fun invoke(): String = "Failed to get order for form opening event"
}
