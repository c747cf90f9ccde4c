/*
 * Gson shape of the lowest price for each form type, kept as nullable strings rather than numbers.
 */
package dto

import com.google.gson.annotations.SerializedName

class MinPricesDto(
    @SerializedName("standard_min_price")
    val standardMinPrice: String?,
    @SerializedName("asap_min_price")
    val asapMinPrice: String?,
    @SerializedName("same_day_min_price")
    val sameDayMinPrice: String?
)
