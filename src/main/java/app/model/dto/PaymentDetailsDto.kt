/*
 * Binds one payment line from JSON through Gson; amount stays a string and may be null.
 */
package app.model.dto

import com.google.gson.annotations.SerializedName

data class PaymentDetailsDto(
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
    @SerializedName("amount") val amount: String?,
    @SerializedName("pay_type") val type: String?
)
