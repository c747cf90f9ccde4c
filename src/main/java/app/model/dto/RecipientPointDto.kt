package app.model.dto

import da.c_2

/**
 * latitude and longitude are separately nullable, so check both before building a location. The
 * time-window bounds are nullable Strings too.
 */
data class RecipientPointDto(
    @c_2("point_id") val id: Long,
    @c_2("order_id") val orderId: Long,
    @c_2("address") val address: String?,
    @c_2("required_start_datetime") val requiredTimeStart: String?,
    @c_2("required_finish_datetime") val requiredTimeEnd: String?,
    @c_2("is_execution_started") val executionStarted: Boolean,
    @c_2("is_point_visited") val pointVisited: Boolean,
    @c_2("latitude") val latitude: Double?,
    @c_2("longitude") val longitude: Double?,
    @c_2("is_door_to_door") val isDoorToDoor: Boolean,
    @c_2("tracking_url") val trackingUrl: String,
    @c_2("visited_datetime") val visitedDateTime: String?,
    @c_2("is_contactless_delivery") val isContactlessDelivery: Boolean
)
