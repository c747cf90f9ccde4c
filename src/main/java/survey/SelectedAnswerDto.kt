package survey

import json.JsonKey

/**
 * Pairs one question with the single answer chosen for it.
 */
data class SelectedAnswerDto (
    @JsonKey("question_id") val questionId: Int,
    @JsonKey("answer_id") val selectedAnswer: Int
)
