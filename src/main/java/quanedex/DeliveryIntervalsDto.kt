package quanedex

import json.JsonKey

import response.BaseResponse

/**
 * The list is null when the response leaves out the key.
 */
class DeliveryIntervalsDto : BaseResponse() {
    @JsonKey("intervals")
    val intervals: List<QuaneDexDto>? = null
}
