package survey

import ru.mibetec.client.model.shared.survey.UserType

/**
 * A survey from the server; the answer to the "for_what" question decides the user type.
 */
class Survey(response: SurveyResponse) {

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
}
