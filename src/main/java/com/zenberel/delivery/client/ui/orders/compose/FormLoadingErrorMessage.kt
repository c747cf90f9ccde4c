/*
 * Supplies the fixed log text for a failed compose form opening.
 */
package com.zenberel.delivery.client.ui.orders.compose

internal object FormLoadingErrorMessage : Function0<String> {
    override fun invoke(): String = "Failed to open compose form"
}
