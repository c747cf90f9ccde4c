/*
 * Gson shape of a suggested app version: its release time as text, plus a delay and a display
 * interval in days.
 */
package dto

import com.google.gson.annotations.SerializedName

class SuggestedAppVersionDto(
    @SerializedName("version")
    val version: String?,
    @SerializedName("release_date_time")
    val releaseDateTime: String?,
    @SerializedName("delay_days")
    val delayDays: Int?,
    @SerializedName("display_interval_days")
    val displayIntervalDays: Int?
)
