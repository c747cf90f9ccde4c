/*
 * Gson-mapped notification attachment. It carries a type tag and a string value, plus an optional
 * validity window and discount and order-form fields that stay null when missing from the JSON.
 */
package ru.mibetec.client.model.notification_center.remote

import com.google.gson.annotations.SerializedName

data class NotificationAttachmentDto(
    @SerializedName("type") val type: Type,
    @SerializedName("value") val value: String,
    @SerializedName("start_datetime") val startDateTime: String?,
    @SerializedName("finish_datetime") val finishDateTime: String?,
    @SerializedName("discount_amount") val discountAmount: String?,
    @SerializedName("discount_percent") val discountPercent: Float?,
    @SerializedName("order_form_type") val orderFormType: String?,
) {
    enum class Type {
        /**
         * The only constant, read from the JSON value "promocode".
         */
        @SerializedName("promocode") PROMOCODE
    }
}
