package ru.mibetec.client.model.notification_center.remote

import da.c_2

/**
 * Only type and value are non-null. The date, discount and order form fields may come as null.
 */
data class NotificationAttachmentDto(
    @c_2("type") val type: Type,
    @c_2("value") val value: String,
    @c_2("start_datetime") val startDateTime: String?,
    @c_2("finish_datetime") val finishDateTime: String?,
    @c_2("discount_amount") val discountAmount: String?,
    @c_2("discount_percent") val discountPercent: Float?,
    @c_2("order_form_type") val orderFormType: String?,
) {
    /**
     * PROMOCODE is the only attachment type listed here.
     */
    enum class Type {
        @c_2("promocode") PROMOCODE
    }
}
