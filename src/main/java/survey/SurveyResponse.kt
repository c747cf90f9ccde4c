package survey

import json.JsonKey

/**
 * Questions arrive under the "survey" key; nullable, so the list may be absent.
 */
data class SurveyResponse (
    @JsonKey("survey") var questions: List<SurveyQuestionDto>?
)
