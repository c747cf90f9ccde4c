/*
 * Describes one map marker: position, title and image resource ids, an optional image size and the
 * marker kind. Subtitle, label and badge are mutable extras set after construction. The data class
 * equals and this hashCode use only the constructor values, so markers that differ only in these
 * extras compare equal.
 */
package com.zenberel.delivery.client.ui.map.oder_info_map_fragment

import com.google.android.gms.maps.model.LatLng

data class MarkerViewItem(
    val latLng: LatLng,
    val title: Int,
    val imageId: Int,
    val imageHeight: Int?,
    val imageWidth: Int?,
    val type: Type,
) {
    var subtitle: String? = null
    var label: String? = null
    var badgeResId: Int? = null
    var badgeCount: Int? = null

    /**
     * Combines the six constructor properties with the usual multiply-by-31 scheme, counting a
     * null image size as 0.
     */
    override fun hashCode(): Int {
        var result = latLng.hashCode()
        result = 31 * result + title
        result = 31 * result + imageId
        result = 31 * result + (imageHeight?.hashCode() ?: 0)
        result = 31 * result + (imageWidth?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    enum class Type {
        COURIER, ORDER_ADDRESS_STARTED, ORDER_ADDRESS_NOT_VISITED, ORDER_ADDRESS_VISITED, SIDE_ADDRESS
    }
}
