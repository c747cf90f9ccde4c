/*
 * Gson response body carrying a nullable list of delivery intervals under "intervals".
 */
package quanedex

import com.google.gson.annotations.SerializedName

import ru.mibetec.base.model.network.ApiResponse

class DeliveryIntervalsDto : ApiResponse() {
    @SerializedName("intervals")
    val intervals: List<QuaneDexDto>? = null
}
