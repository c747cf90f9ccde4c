package quanedex

import com.google.gson.annotations.SerializedName

import response.BaseResponse

/**
 * The list is null when the response leaves out the key.
 */
class DeliveryIntervalsDto : BaseResponse() {
    @SerializedName("intervals")
    val intervals: List<QuaneDexDto>? = null
}
