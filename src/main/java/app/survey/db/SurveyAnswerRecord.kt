/*
 * Pairs a question id with its selected answer as plain integers.
 */
package app.survey.db

data class SurveyAnswerRecord(
    val questionId: Int,
    val selectedAnswer: Int,
)
