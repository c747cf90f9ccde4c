/*
 * Display data for one subtype tile. icon is a drawable resource id, or null when no tag matched.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight

data class ComposeOrderVehicleSubtypeViewModel(
    val vehicleId: Long,
    val name: String,
    val icon: Int?,
    val dimensions: String?,
    val isSelected: Boolean,
)
