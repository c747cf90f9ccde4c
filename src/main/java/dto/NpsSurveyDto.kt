/*
 * Gson shape saying whether the NPS survey is due, and the last score if there is one.
 */
package dto

import com.google.gson.annotations.SerializedName

class NpsSurveyDto(
    @SerializedName("is_time_to_show_nps_survey")
    val isTimeToShowNpsSurvey: Boolean,
    @SerializedName("previous_nps_survey_score")
    val previousNpsSurveyScore: Int?
)
