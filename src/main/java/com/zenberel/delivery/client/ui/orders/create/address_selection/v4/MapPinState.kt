/*
 * The four pin states the presenter passes to setMapPinState.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4

enum class MapPinState {
    LOADING,
    IDLE,
    MOVING,
    ERROR,
}
