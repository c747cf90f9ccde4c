package survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import ru.mibetec.client.model.shared.survey.UserType

/**
 * A survey from the server; the answer to the "for_what" question decides the user type.
 */
class Survey(private val response: SurveyResponse) : Parcelable {

    val questions: List<SurveyQuestion> = response.questions.orEmpty().map { SurveyQuestion(it) }

    /** The question whose answer gives the user type. */
    val question: SurveyQuestion?
        get() = questions.firstOrNull { it.code == UserType.QUESTION_CODE }

    /** Shown alone until the user type is known to be other than a person. */
    val currentQuestion: SurveyQuestion?
        get() = question

    val userType: UserType?
        get() = UserType.fromSurveyAnswerCode(question?.answer?.code)

    fun getSurveyTargetEnum(): UserType? = userType

    fun isComplete(): Boolean = questions.all { it.answer != null }

    fun isMultipleChoice(): Boolean = questions.any { it.answers.isNotEmpty() }

    /**
     * Parcelled as the response's JSON and, per question, the index of the chosen answer (-1 for
     * none), so a restored survey keeps its answers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(response))
        parcel.writeIntArray(questions.map { it.answers.indexOf(it.answer) }.toIntArray())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Survey> {
        override fun createFromParcel(parcel: Parcel): Survey {
            val survey = Survey(Gson().fromJson(parcel.readString(), SurveyResponse::class.java))
            val answerIndexes = parcel.createIntArray()!!
            survey.questions.forEachIndexed { i, question ->
                question.answer = question.answers.getOrNull(answerIndexes[i])
            }
            return survey
        }

        override fun newArray(size: Int): Array<Survey?> = arrayOfNulls(size)
    }
}
