package dto

import com.google.gson.annotations.SerializedName

/** The user's answers to the sign-up survey. */
class SurveyDto(@SerializedName("answers") val answers: List<Answer>?) {

    class Answer(
        @SerializedName("question_code") val questionCode: String?,
        @SerializedName("answer_code") val answerCode: String?
    )
}
