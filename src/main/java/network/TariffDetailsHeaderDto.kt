/*
 * Gson model of a tariff details header; the icon and title are declared non-null, while the
 * badge, subtitle and amount texts may be absent and stay null.
 */
package network

import com.google.gson.annotations.SerializedName

class TariffDetailsHeaderDto(
    @SerializedName("icon")
    val icon: TariffDetailsIconDto,
    @SerializedName("primary_badge_text")
    val primaryBadgeText: String?,
    @SerializedName("secondary_badge_text")
    val secondaryBadgeText: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("primary_amount_text")
    val primaryAmountText: String?,
    @SerializedName("secondary_amount_text")
    val secondaryAmountText: String?
)
