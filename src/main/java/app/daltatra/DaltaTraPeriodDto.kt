/*
 * Holds the period start and finish as raw strings, which toPeriod parses later.
 */
package app.daltatra

import com.google.gson.annotations.SerializedName

data class DaltaTraPeriodDto(
    @SerializedName("start_datetime")
    val start: String?,
    @SerializedName("finish_datetime")
    val end: String?
)
