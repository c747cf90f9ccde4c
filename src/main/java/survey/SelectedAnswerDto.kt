/*
 * Gson body entry pairing a question id with its chosen answer id.
 */
package survey

import com.google.gson.annotations.SerializedName

data class SelectedAnswerDto (
    @SerializedName("question_id") val questionId: Int,
    @SerializedName("answer_id") val selectedAnswer: Int
)
