/*
 * Gson response whose survey array maps to the question list, which may be null.
 */
package survey

import com.google.gson.annotations.SerializedName

data class SurveyResponse (
    @SerializedName("survey") var questions: List<SurveyQuestionDto>?
)
