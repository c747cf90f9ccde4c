/*
 * Turns an order and the courier's earlier positions into map marker models, and builds a fixed
 * legend of sample markers. createMarkers walks the order's addresses in order and inserts the
 * earlier courier points once, before the first unvisited address. It then appends a courier
 * marker. Both methods use getVehicleIconRes, which maps the order's vehicle type to a badge icon
 * through the injected repository. Legend labels are resolved through LocalizedStrings, while map
 * markers carry resource ids.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map

import com.google.android.gms.maps.model.LatLng
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import ph.speedy.express.delivery.client.R
import ru.mibetec.model.order.local.CourierPreviousPoint
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.vehicle_type.VehicleTypesRepository
import ru.mibetec.model.vehicle_type.local.VehicleTag
import app.localization.LocalizedStrings

class DetailOrderMapV2MarkerFactory(
    private val vehicleTypesProvider: VehicleTypesRepository,
    private val strings: LocalizedStrings,
) {
    companion object

    /**
     * Finds the tags of the vehicle type whose id matches and picks a badge icon from them; a null
     * or unknown id yields no tags and so the on-foot icon.
     */
    private fun getVehicleIconRes(vehicleTypeId: Long?): Int {
        val vehicleTags = vehicleTypesProvider.vehicleTypes
            .firstOrNull { vehicleTypeId != null && it.vehicleTypeId == vehicleTypeId }?.tags
        var vehicleMarker = R.drawable.ic_on_foot_v2

        // The checks run in sequence and each match overwrites the one before, so the last
        // matching group wins: tags {MOTORBIKE, CAR} give the car icon, and {BICYCLE, VAN} give
        // the truck icon.
        if (vehicleTags != null) {
            if (vehicleTags.contains(VehicleTag.BICYCLE)) {
                vehicleMarker = R.drawable.ic_on_bicycle_v2
            }
            if (vehicleTags.contains(VehicleTag.MOTORBIKE)) {
                vehicleMarker = R.drawable.ic_on_bike_v2
            }
            if (vehicleTags.contains(VehicleTag.CAR)) {
                vehicleMarker = R.drawable.ic_on_car_v2
            }
            if (
                vehicleTags.contains(VehicleTag.VAN) ||
                vehicleTags.contains(VehicleTag.MINIVAN) ||
                vehicleTags.contains(VehicleTag.PICKUP) ||
                vehicleTags.contains(VehicleTag.PORTER)
            ) {
                vehicleMarker = R.drawable.ic_on_truck_v2
            }
        }
        return vehicleMarker
    }

    /**
     * Emits address markers in address order, with earlier courier points slotted in, and the
     * courier marker last; a null order yields an empty list.
     */
    fun createMarkers(order: Order?, courierPreviousPoints: List<CourierPreviousPoint>?): List<MarkerViewItem> {
        val addresses = order?.addresses.orEmpty()
        val result = mutableListOf<MarkerViewItem>()

        var addressNumber = 1
        var isPreviousAddressAdded = false
        // Earlier courier points are used only for an order that exists and is not finished;
        // otherwise the list is empty and no side markers are produced.
        val previousCourierPoints = if (
            order != null &&
            !order.isFinished &&
            !courierPreviousPoints.isNullOrEmpty()
        ) {
            courierPreviousPoints
        } else {
            emptyList()
        }

        // Side markers go in once, right before the first address without a visit time. Example:
        // addresses A (visited), B and C with two earlier points give A "1", two side markers, B
        // "2", C "3". If every address is visited, or there are no addresses, no side markers
        // appear.
        addresses.forEach { address ->
            if (!address.hasVisitedDateTime && previousCourierPoints.isNotEmpty() && !isPreviousAddressAdded) {
                previousCourierPoints.forEach { courierPreviousPoint ->
                    result += MarkerViewItem(
                        latLng = LatLng(courierPreviousPoint.latitude, courierPreviousPoint.longitude),
                        title = R.string.previous_address,
                        imageId = R.drawable.ic_side_address_v2,
                        imageWidth = 17,
                        imageHeight = 14,
                        type = MarkerViewItem.Type.SIDE_ADDRESS,
                    ).apply {
                        badgeCount = R.string.along_the_way
                    }
                }

                // This flag stops the points from being inserted again before later unvisited
                // addresses.
                isPreviousAddressAdded = true
            }
            // The !! on latitude and longitude throws a NullPointerException for an address
            // without coordinates, which aborts building the whole list.
            result += MarkerViewItem(
                latLng = LatLng(address.latitude!!, address.longitude!!),
                title = R.string.address,
                imageId = when {
                    // A visit time takes precedence over started execution, so a visited address
                    // shows as visited even if execution started; the type below uses the same
                    // order.
                    address.hasVisitedDateTime -> R.drawable.ic_map_point_inactive_v2
                    address.isExecutionStarted -> R.drawable.ic_map_point_checked_v2
                    else -> R.drawable.ic_map_point_unchecked_v2
                },
                imageWidth = 46,
                imageHeight = 39,
                type = when {
                    address.hasVisitedDateTime -> MarkerViewItem.Type.ORDER_ADDRESS_VISITED
                    address.isExecutionStarted -> MarkerViewItem.Type.ORDER_ADDRESS_STARTED
                    else -> MarkerViewItem.Type.ORDER_ADDRESS_NOT_VISITED
                },
            ).apply {
                if (address.hasVisitedDateTime) {
                    badgeResId = R.drawable.ic_checked_v2
                }
                // Numbering starts at 1 and skips side markers, because the counter advances only
                // once per address.
                subtitle = addressNumber.toString()
                label = address.addressString
            }
            addressNumber++
        }

        val courier = order?.courier
        val courierLatitude = courier?.latitude
        val courierLongitude = courier?.longitude
        // A courier marker is added only when the courier has both coordinates; the local copies
        // let the null checks smart-cast the nullable fields.
        if (order != null && courier != null && courierLatitude != null && courierLongitude != null) {
            result += MarkerViewItem(
                latLng = LatLng(courierLatitude, courierLongitude),
                title = R.string.courier,
                imageId = R.drawable.ic_map_point_checked_v2,
                imageWidth = null,
                imageHeight = null,
                type = MarkerViewItem.Type.COURIER,
            ).apply {
                // Unlike address markers, the courier marker passes null width and height, and its
                // badge is the vehicle icon for the order's vehicle type.
                badgeResId = getVehicleIconRes(order.vehicleTypeId)
                label = courier.name
            }
        }

        return result
    }

    /**
     * Produces one sample marker per MarkerViewItem.Type, in the enum's declaration order; because
     * the when is used as a value, a new Type will not compile until it gets a branch here.
     */
    fun createLegendMarkers(order: Order?): List<MarkerViewItem> {
        val result: MutableList<MarkerViewItem> = mutableListOf()
        MarkerViewItem.Type.values().forEach { type ->
            result += when (type) {
                // Legend samples use a zero position and zero title and take their labels from
                // LocalizedStrings; a null order gives the on-foot badge.
                MarkerViewItem.Type.COURIER -> MarkerViewItem(
                    latLng = LatLng(0.0, 0.0),
                    title = 0,
                    imageId = R.drawable.ic_map_point_checked_v2,
                    imageWidth = 46,
                    imageHeight = 39,
                    type = MarkerViewItem.Type.COURIER,
                ).apply {
                    label = strings.getString(R.string.order_tracking_map_legend_courier)
                    badgeResId = getVehicleIconRes(order?.vehicleTypeId)
                }
                MarkerViewItem.Type.ORDER_ADDRESS_NOT_VISITED -> MarkerViewItem(
                    latLng = LatLng(0.0, 0.0),
                    title = 0,
                    imageId = R.drawable.ic_map_point_unchecked_v2,
                    imageWidth = 46,
                    imageHeight = 39,
                    type = MarkerViewItem.Type.ORDER_ADDRESS_NOT_VISITED,
                ).apply {
                    label = strings.getString(R.string.order_tracking_map_legend_point_number)
                    // The subtitles "2" and "1" are fixed sample numbers and are not tied to any
                    // address.
                    subtitle = "2"
                }
                MarkerViewItem.Type.ORDER_ADDRESS_STARTED -> MarkerViewItem(
                    latLng = LatLng(0.0, 0.0),
                    title = 0,
                    imageId = R.drawable.ic_map_point_checked_v2,
                    imageWidth = 46,
                    imageHeight = 39,
                    type = MarkerViewItem.Type.ORDER_ADDRESS_STARTED,
                ).apply {
                    label = strings.getString(R.string.order_tracking_map_legend_active_point)
                    subtitle = "1"
                }
                MarkerViewItem.Type.ORDER_ADDRESS_VISITED -> MarkerViewItem(
                    latLng = LatLng(0.0, 0.0),
                    title = 0,
                    imageId = R.drawable.ic_map_point_inactive_v2,
                    imageWidth = 46,
                    imageHeight = 39,
                    type = MarkerViewItem.Type.ORDER_ADDRESS_VISITED,
                ).apply {
                    // Like a visited address marker, the visited sample carries the checkmark
                    // badge.
                    badgeResId = R.drawable.ic_checked_v2
                    label = strings.getString(R.string.order_tracking_map_legend_visited_point)
                }
                MarkerViewItem.Type.SIDE_ADDRESS -> MarkerViewItem(
                    latLng = LatLng(0.0, 0.0),
                    title = 0,
                    imageId = R.drawable.ic_side_address_v2,
                    imageWidth = 17,
                    imageHeight = 14,
                    type = MarkerViewItem.Type.SIDE_ADDRESS,
                ).apply {
                    label = strings.getString(R.string.order_tracking_map_legend_other_point)
                }
            }
        }

        return result
    }
}
