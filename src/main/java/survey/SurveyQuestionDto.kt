package survey

import app.survey.SurveyAnswerDto
import json.JsonKey

/**
 * Every field is nullable, so any key may be absent from the response.
 */
data class SurveyQuestionDto (
    @JsonKey("question_id") var id: Int?,
	@JsonKey("question_code") var code: String?,
	@JsonKey("question") var title: String?,
    @JsonKey("answers") var answers: List<SurveyAnswerDto>?,
    @JsonKey("image_base64") var imageBase64: String?
)
