/*
 * Drives the survey screen. On first attach it sends the title, description and questions to the
 * view. Each answer tap toggles the selection, recomputes which questions show, scrolls to the
 * next question and reports the whole survey to the listener. Selections are stored on the shared
 * Survey objects, and currentQuestion and userType are read again on each pass.
 */
package ru.mibetec.client.ui.survey.shared

import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.shared.survey.UserType
import survey.Survey
import survey.SurveyAnswer
import survey.SurveyQuestion

/**
 * Экран с опросом.
 */
class SurveyPresenter(
    private val title: String,
    private val description: String,
    private val survey: Survey,
    private val listener: SurveyListener,
    private val strings: LocalizedStrings,
    private val authProvider: AuthProviderContract,
) : BaseMoxyPresenter<SurveyView>() {

    private fun updateQuestionVisibility() {
        // A null user gives false here, so for_what is skipped only when isPerson is explicitly
        // false.
        val skipBillingProfileQuestion = authProvider.currentUser?.isPerson == false
        survey.questions
            .filter { question -> !(skipBillingProfileQuestion && question.code == "for_what") }
            .forEach { question ->
            if (survey.currentQuestion == null) {
                viewState.showQuestion(question)
            } else if (survey.userType != null && survey.userType != UserType.PERSON) {
                viewState.showQuestion(question)
            } else {
                if (question == survey.currentQuestion) {
                    viewState.showQuestion(question)
                } else {
                    viewState.hideQuestion(question)
                }
            }
        }
    }

    fun onAnswerSelected(question: SurveyQuestion, answer: SurveyAnswer) {
        // Tapping the already selected answer again clears it.
        if (question.selectedAnswer == answer) {
            question.selectedAnswer = null
        } else {
            question.selectedAnswer = answer
        }
        viewState.setAnswerSelected(question, question.selectedAnswer)

        updateQuestionVisibility()

        val nextQuestionIndex = survey.questions.indexOf(question) + 1
        // For the last question the index equals size, so no scroll happens.
        val nextQuestion = if (nextQuestionIndex == survey.questions.size) null else survey.questions[nextQuestionIndex]
        if (nextQuestion != null) {
            viewState.scrollToQuestion(nextQuestion)
        }

        listener.onSurveySubmitted(survey)
    }

    /*
        Жизненный цикл
     */

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showTitle(title)
        viewState.showDescription(description)

        val skipBillingProfileQuestion = authProvider.currentUser?.isPerson == false
        survey.questions
            .filter { question -> !(skipBillingProfileQuestion && question.code == "for_what") }
            .forEach { question ->
            viewState.addQuestion(question)
        }

        // for_what was not added to the view, so its business answer is set only in the model,
        // where the visibility pass below can read it.
        if (skipBillingProfileQuestion) {
            val forWhatQuestion = survey.questions.firstOrNull { question ->
                question.code == "for_what"
            }
            if (forWhatQuestion != null) {
                forWhatQuestion.selectedAnswer = forWhatQuestion.answers.firstOrNull { answer ->
                    answer.code == UserType.BUSINESS.surveyCode
                }
            }
        }
        updateQuestionVisibility()
    }
}
