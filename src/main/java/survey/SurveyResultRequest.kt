/*
 * Gson request body that submits the selected answers under survey_answers.
 */
package survey

import com.google.gson.annotations.SerializedName

data class SurveyResultRequest (
    @SerializedName("survey_answers") val answers: List<SelectedAnswerDto>
)
