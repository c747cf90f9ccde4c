/*
 * Distinguishes the two states a floating action button can switch between.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map

enum class DetailOrderMapV2FabState {
    COURIER,
    ROUTE
}
