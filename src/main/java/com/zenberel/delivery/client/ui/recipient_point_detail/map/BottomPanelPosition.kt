/*
 * Lists the three positions a bottom panel can take.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

enum class BottomPanelPosition {
    EXPANDED, MIDDLE, COLLAPSED
}
