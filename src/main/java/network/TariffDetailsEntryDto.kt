/*
 * Gson model of one tariff detail line: a title and optional icons.
 */
package network

import com.google.gson.annotations.SerializedName

class TariffDetailsEntryDto(
    @SerializedName("icons")
    val icons: List<TariffDetailsIconDto>?,
    @SerializedName("title")
    val title: String
)
