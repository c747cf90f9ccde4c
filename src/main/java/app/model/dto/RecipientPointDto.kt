/*
 * Binds one delivery point of an order from JSON through Gson, keyed by point_id and linked to its
 * order by orderId.
 */
package app.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Coordinates, address and the required time window may each be null, so a point can lack a
 * location. Times stay unparsed strings, while trackingUrl is declared non-null.
 */
data class RecipientPointDto(
    @SerializedName("point_id") val id: Long,
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("address") val address: String?,
    @SerializedName("required_start_datetime") val requiredTimeStart: String?,
    @SerializedName("required_finish_datetime") val requiredTimeEnd: String?,
    @SerializedName("is_execution_started") val executionStarted: Boolean,
    @SerializedName("is_point_visited") val pointVisited: Boolean,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("is_door_to_door") val isDoorToDoor: Boolean,
    @SerializedName("tracking_url") val trackingUrl: String,
    @SerializedName("visited_datetime") val visitedDateTime: String?,
    @SerializedName("is_contactless_delivery") val isContactlessDelivery: Boolean
)
