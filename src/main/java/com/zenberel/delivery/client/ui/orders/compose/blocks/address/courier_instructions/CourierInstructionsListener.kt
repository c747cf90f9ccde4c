/*
 * Callbacks that report whether courier instructions were confirmed or cancelled.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions

interface CourierInstructionsListener {
    fun onConfirm()

    fun onCancel()
}
