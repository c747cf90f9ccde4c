/*
 * Gson shape of a payment provider code and its optional display title.
 */
package dto

import com.google.gson.annotations.SerializedName

class OrderPaymentProviderDto(
    @SerializedName("provider")
    val provider: String,
    @SerializedName("title")
    val title: String?
)
