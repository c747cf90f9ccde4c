/*
 * Gson model of one survey question: id, code, text, answer options and a base64 image, each of
 * which may be null.
 */
package survey

import app.survey.SurveyAnswerDto
import com.google.gson.annotations.SerializedName

data class SurveyQuestionDto (
    @SerializedName("question_id") var id: Int?,
	@SerializedName("question_code") var code: String?,
	@SerializedName("question") var title: String?,
    @SerializedName("answers") var answers: List<SurveyAnswerDto>?,
    @SerializedName("image_base64") var imageBase64: String?
)
