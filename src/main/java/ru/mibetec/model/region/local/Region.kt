/*
 * Holds one region's name, time zone, map centre, zoom and current flag, and can be built from a
 * network DTO.
 */
package ru.mibetec.model.region.local

import dto.RegionDto
import org.joda.time.DateTimeZone

data class Region(
    val regionId: Long,
    val regionName: String,
    val timezoneOffsetSeconds: Int,
    val timezoneName: String?,
    val mapCenterLat: Double?,
    val mapCenterLng: Double?,
    val initialZoom: Int?,
    val isCurrent: Boolean
) {

    /**
     * Computed once on first use; a null or unknown zone name throws, so the fixed offset is used
     * instead, e.g. 10800 s gives +03:00.
     */
    val dateTimeZone: DateTimeZone by lazy {
        try {
            DateTimeZone.forID(timezoneName!!)
        } catch (e: Throwable) {
            DateTimeZone.forOffsetMillis(timezoneOffsetSeconds * 1000)
        }
    }

    /**
     * Coordinate index 0 is latitude and 1 is longitude; a null id, name or offset throws.
     */
    constructor(dto: RegionDto) : this(
        dto.regionId!!, dto.regionName!!, dto.timezoneOffsetSeconds!!, dto.timezoneName,
        dto.coordinate?.get(0), dto.coordinate?.get(1), dto.zoom, dto.current
    )
}
