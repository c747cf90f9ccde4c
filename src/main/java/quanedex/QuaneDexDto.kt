/*
 * Gson model of one interval whose start and finish date-times stay raw, nullable strings.
 * toString prints both.
 */
package quanedex

import com.google.gson.annotations.SerializedName

data class QuaneDexDto(
    @SerializedName("start_datetime")
    val startDatetime: String?,
    @SerializedName("finish_datetime")
    val finishDatetime: String?
) {
    override fun toString(): String {
        return "QuaneDexDto(start=$startDatetime, end=$finishDatetime)"
    }
}
