package survey

import json.JsonKey

/**
 * Request body that lists every selected answer under the survey_answers key.
 */
data class SurveyResultRequest (
    @JsonKey("survey_answers") val answers: List<SelectedAnswerDto>
)
