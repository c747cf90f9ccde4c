/*
 * Names the states the map pin can show through setMapPinState.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v3

enum class MapPinState {
    LOADING,
    IDLE,
    MOVING,
    ERROR
}
