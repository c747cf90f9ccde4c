/*
 * Gives two values, COURIER and ROUTE, for the detail map's Fab state.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

enum class DetailRecipientPointMapFabState {
    COURIER,
    ROUTE
}
