package app.nps

import da.c_2

/**
 * All fields are nullable, so a partly filled survey result can still be sent.
 */
data class NpsSurveyResultRequest(
    @c_2("order_id") val orderId: Long?,
    @c_2("score") val score: Int?,
    @c_2("comment") val comment: String?
)
