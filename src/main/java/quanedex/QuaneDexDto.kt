package quanedex

import json.JsonKey

data class QuaneDexDto(
    @JsonKey("start_datetime")
    val startDatetime: String?,
    @JsonKey("finish_datetime")
    val finishDatetime: String?
) {
    /**
     * The datetimes are printed as the raw strings received.
     */
    override fun toString(): String {
        return "QuaneDexDto(start=$startDatetime, end=$finishDatetime)"
    }
}
