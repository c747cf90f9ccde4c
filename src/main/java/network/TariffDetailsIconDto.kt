/*
 * Gson model of a tariff icon: its type string and a badge flag.
 */
package network

import com.google.gson.annotations.SerializedName

class TariffDetailsIconDto(
    @SerializedName("type")
    val type: String,
    @SerializedName("badge_indicated")
    val badgeIndicated: Boolean
)
