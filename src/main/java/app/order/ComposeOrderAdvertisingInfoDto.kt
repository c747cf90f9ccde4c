/*
 * Advertising identifiers that both order requests send under "advertising_info".
 */
package app.order

import com.google.gson.annotations.SerializedName

data class ComposeOrderAdvertisingInfoDto(
    @SerializedName("gps_adid")
    val googleAdId: String?,
    @SerializedName("adid")
    val adjustId: String?,
)
