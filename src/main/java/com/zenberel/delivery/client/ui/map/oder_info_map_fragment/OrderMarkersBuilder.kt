/*
 * Builds the ordered marker list for one order, without keeping any state between calls. Addresses
 * come first, in order, numbered from 1. The courier's previous points are inserted once, just
 * before the first unvisited address. The courier's current position is added last.
 */
package com.zenberel.delivery.client.ui.map.oder_info_map_fragment

import com.google.android.gms.maps.model.LatLng
import ph.speedy.express.delivery.client.R
import ru.mibetec.model.order.local.Address
import ru.mibetec.model.order.local.CourierPreviousPoint
import ru.mibetec.model.order.local.Order

class OrderMarkersBuilder {

    /**
     * A null order yields an empty list. Example: A visited, B and C unvisited, and two trail
     * points give A "1", trail point, trail point, B "2", C "3", then the courier.
     */
    fun buildMarkers(order: Order?, previousPoints: List<CourierPreviousPoint>?): List<MarkerViewItem> {
        val result: MutableList<MarkerViewItem> = mutableListOf()

        val addresses = ArrayList<Address>()
        order?.addresses?.let {
            addresses.addAll(it)
        }

        val points = ArrayList<CourierPreviousPoint>()
        // The trail is used only for an unfinished order with at least one point. Otherwise points
        // stays empty and no trail markers are added.
        if (order != null && !order.isFinished && previousPoints != null && previousPoints.isNotEmpty()) {
            points.addAll(previousPoints)
        }

        // Numbering counts every address, whether visited or not, so subtitles match each
        // address's position in the order.
        var addIndex = 1
        var addedPreviousPoints = false

        // If every address is visited, the trail points are never added.
        for (address in addresses) {
            // Previous courier points are placed once, before the first address not yet visited
            if (!address.hasVisitedDateTime && points.isNotEmpty() && !addedPreviousPoints) {
                points.forEach {
                    result.add(
                            MarkerViewItem(
                                    LatLng(it.latitude, it.longitude),
                                    R.string.previous_address,
                                    R.drawable.ic_marker_point_not_relevant_to_current_order,
                                    24,
                                    24,
                                    MarkerViewItem.Type.SIDE_ADDRESS
                            ).apply {
                                // badgeCount holds a string resource. Because label stays null,
                                // the mapper shows this string as the marker text.
                                badgeCount = R.string.along_the_way
                            }
                    )
                }
                addedPreviousPoints = true
            }

            // Addresses without coordinates throw a NullPointerException here and abort the whole
            // build.
            result.add(
                    MarkerViewItem(
                            LatLng(address.latitude!!, address.longitude!!),
                            R.string.address,
                            if (address.hasVisitedDateTime) R.drawable.ic_marker_point_visited else R.drawable.ic_marker_point_not_visited,
                            50,
                            32,
                            if (address.hasVisitedDateTime)
                                MarkerViewItem.Type.ORDER_ADDRESS_VISITED
                            else
                                MarkerViewItem.Type.ORDER_ADDRESS_NOT_VISITED
                    ).apply {
                        // The mapper draws this number onto the icon bitmap.
                        subtitle = addIndex.toString()
                        label = address.addressString
                    }
            )
            addIndex++
        }
        if (order != null) {
            val courier = order.courier
            // A coordinate of exactly 0.0 counts as missing, so no courier marker is added in that
            // case.
            if (courier != null && courier.latitude != null && courier.longitude != null &&
                    courier.latitude != 0.0 && courier.longitude != 0.0) {
                result.add(
                        MarkerViewItem(
                                LatLng(courier.latitude!!, courier.longitude!!),
                                R.string.courier,
                                R.drawable.ic_courier_point,
                                null,
                                null,
                                MarkerViewItem.Type.COURIER
                        ).apply {
                            label = courier.name
                        }
                )
            }
        }
        return result
    }

    companion object {

    }

}
