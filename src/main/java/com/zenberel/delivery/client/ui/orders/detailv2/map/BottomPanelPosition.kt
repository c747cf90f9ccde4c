/*
 * Names the three states a bottom panel can settle in, from open to collapsed.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map

enum class BottomPanelPosition {
    EXPANDED,
    MIDDLE,
    COLLAPSED
}
