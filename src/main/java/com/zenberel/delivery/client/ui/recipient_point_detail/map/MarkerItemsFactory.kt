/*
 * Turns a recipient point into map markers and builds a legend describing every marker type.
 * createMarkers always adds one marker for the point's address, with icon and type chosen by its
 * status. It adds a courier marker only when the courier has both coordinates. createLegendItems
 * makes one sample item per MarkerViewItem.Type, placed at 0,0 with no title resource and labelled
 * with a localized description from strings.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

import app.localization.LocalizedStrings
import com.google.android.gms.maps.model.LatLng
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import ph.speedy.express.delivery.client.R
import ru.mibetec.model.order.local.RecipientPoint

class MarkerItemsFactory(private val strings: LocalizedStrings) {

    companion object

    /**
     * Returns one or two items: the address marker first, then the courier marker if present.
     */
    fun createMarkers(recipientPoint: RecipientPoint): List<MarkerViewItem> {
        val items = ArrayList<MarkerViewItem>()

        // Recipient point address
        run {
            // Both coordinates must be set; a null latitude or longitude throws
            // NullPointerException here, before any marker is added.
            val latitude = recipientPoint.latitude!!
            val longitude = recipientPoint.longitude!!

            val latLng = LatLng(latitude, longitude)
            // Visited wins over started here and in the type choice below, so a point with both
            // flags set gets the inactive icon and ORDER_ADDRESS_VISITED.
            val iconResId = when {
                recipientPoint.isVisited -> R.drawable.ic_map_point_inactive_v2
                recipientPoint.isExecutionStarted -> R.drawable.ic_map_point_checked_v2
                else -> R.drawable.ic_map_point_unchecked_v2
            }
            // The legend uses the same 46 by 39 size for its address samples.
            val iconWidthPx = 46
            val iconHeightPx = 39
            val type = when {
                recipientPoint.isVisited -> MarkerViewItem.Type.ORDER_ADDRESS_VISITED
                recipientPoint.isExecutionStarted -> MarkerViewItem.Type.ORDER_ADDRESS_STARTED
                else -> MarkerViewItem.Type.ORDER_ADDRESS_NOT_VISITED
            }
            items.add(
                MarkerViewItem(
                    latLng,
                    R.string.address,
                    iconResId,
                    iconWidthPx,
                    iconHeightPx,
                    type
                ).apply {
                    // Only visited points get the check badge.
                    if (recipientPoint.isVisited) {
                        badgeResId = R.drawable.ic_checked_v2
                    }
                    // The address marker always shows 1 as its subtitle, whatever the point's
                    // status.
                    subtitle = 1.toString()
                    label = recipientPoint.addressString
                }
            )
        }

        // Courier's current location
        recipientPoint.courier?.let { courier ->
            if (courier.latitude != null && courier.longitude != null) {
                // Passes null width and height, unlike the address marker's 46 by 39.
                val latLng = LatLng(courier.latitude!!, courier.longitude!!)
                items.add(
                    MarkerViewItem(latLng, R.string.courier, R.drawable.ic_map_point_checked_v2, null, null, MarkerViewItem.Type.COURIER).apply {
                        badgeResId = R.drawable.ic_on_foot_v2
                        label = courier.name
                    }
                )
            }
        }

        return items
    }

    /**
     * Iterating Type.values() gives exactly one item per type in enum declaration order. The when
     * below is exhaustive, so adding a Type will not compile until it gets a case here.
     */
    fun createLegendItems(): List<MarkerViewItem> {
        val types = MarkerViewItem.Type.values()
        val items = ArrayList<MarkerViewItem>(types.size)
        for (type in types) {
            val markerItem = when (type) {
                MarkerViewItem.Type.ORDER_ADDRESS_VISITED -> {
                    // Coordinates 0,0 and title resource 0 fill the constructor slots; the icon
                    // and check badge match a visited marker from createMarkers.
                    MarkerViewItem(LatLng(0.0, 0.0), 0, R.drawable.ic_map_point_inactive_v2, 46, 39, MarkerViewItem.Type.ORDER_ADDRESS_VISITED).apply {
                        badgeResId = R.drawable.ic_checked_v2
                        label = strings.getString(R.string.order_tracking_map_legend_visited_point)
                    }
                }
                MarkerViewItem.Type.ORDER_ADDRESS_STARTED -> {
                    MarkerViewItem(LatLng(0.0, 0.0), 0, R.drawable.ic_map_point_checked_v2, 46, 39, MarkerViewItem.Type.ORDER_ADDRESS_STARTED).apply {
                        subtitle = 1.toString()
                        label = strings.getString(R.string.order_tracking_map_legend_active_point)
                    }
                }
                MarkerViewItem.Type.ORDER_ADDRESS_NOT_VISITED -> {
                    MarkerViewItem(LatLng(0.0, 0.0), 0, R.drawable.ic_map_point_unchecked_v2, 46, 39, MarkerViewItem.Type.ORDER_ADDRESS_NOT_VISITED).apply {
                        subtitle = 2.toString()
                        label = strings.getString(R.string.order_tracking_map_legend_point_number)
                    }
                }
                MarkerViewItem.Type.SIDE_ADDRESS -> {
                    // Side address uses a smaller 17 by 14 icon; createMarkers never produces this
                    // type.
                    MarkerViewItem(LatLng(0.0, 0.0), 0, R.drawable.ic_side_address_v2, 17, 14, MarkerViewItem.Type.SIDE_ADDRESS).apply {
                        label = strings.getString(R.string.order_tracking_map_legend_other_point)
                    }
                }
                MarkerViewItem.Type.COURIER -> {
                    // The sample courier is sized 46 by 39, while real courier markers pass null
                    // size.
                    MarkerViewItem(LatLng(0.0, 0.0), 0, R.drawable.ic_map_point_checked_v2, 46, 39, MarkerViewItem.Type.COURIER).apply {
                        label = strings.getString(R.string.order_tracking_map_legend_courier)
                        badgeResId = R.drawable.ic_on_foot_v2
                    }
                }
            }
            items.add(markerItem)
        }
        return items
    }
}
