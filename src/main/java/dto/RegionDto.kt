/*
 * Gson shape of a region: id, name, time zone, map coordinate and zoom, and a current flag.
 */
package dto

import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares the coordinate array by reference, not by content.
 */
data class RegionDto(
    @SerializedName("region_id")
    val regionId: Long?,
    @SerializedName("region_name")
    val regionName: String?,
    @SerializedName("timezone_offset_seconds")
    val timezoneOffsetSeconds: Int?,
    @SerializedName("timezone_name")
    val timezoneName: String?,
    @SerializedName("coordinate")
    val coordinate: Array<Double>?,
    @SerializedName("zoom")
    val zoom: Int?,
    @SerializedName("current")
    val current: Boolean
)
