/*
 * Request body for a survey result; Gson writes the fields as order_id, score and comment.
 */
package app.nps

import com.google.gson.annotations.SerializedName

data class NpsSurveyResultRequest(
    @SerializedName("order_id") val orderId: Long?,
    @SerializedName("score") val score: Int?,
    @SerializedName("comment") val comment: String?
)
