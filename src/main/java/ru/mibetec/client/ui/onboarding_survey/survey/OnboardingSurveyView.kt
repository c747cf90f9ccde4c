/*
 * Moxy view contract for the survey screen. By default each command keeps only its latest call in
 * the replayed state. Title, description and Previous-button commands share tags, so a show
 * replaces the matching hide and the reverse. showQuestion is added on every call, so every
 * question shown is replayed when the view is attached again.
 */
package ru.mibetec.client.ui.onboarding_survey.survey

import survey.SurveyAnswer
import survey.SurveyQuestion
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface OnboardingSurveyView : MvpView {

    fun setToolbarTitle(title: String)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "title")
    fun setTitle(title: CharSequence)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "title")
    fun hideTitle()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "description")
    fun setDescription(description: CharSequence)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "description")
    fun hideDescription()

    @AddToEnd
    fun showQuestion(question: SurveyQuestion, title: CharSequence?)

    /**
     * Takes the hint text itself, not a resource id; the presenter passes an empty string when the
     * answer has no hint.
     */
    fun setInputHint(hintResId: String)

    fun setAnswerText(answerText: String)

    fun showQuestionAnswer(question: SurveyQuestion, answer: SurveyAnswer)
    fun showSelectedAnswer(question: SurveyQuestion, answer: SurveyAnswer)
    fun updateQuestionAnswer(question: SurveyQuestion, answer: SurveyAnswer?)

    fun hideError()
    fun showError(errorMessage: String)

    fun resetAnswerViews()

    fun hideLoading()
    fun enableControls()

    fun showSubmitLoading()
    fun showSubmitSuccess()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "previousButton")
    fun showPreviousButton()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "previousButton")
    fun hidePreviousButton()

    fun hideNextButton()

    fun hideActionButtons()

    fun showNote(note: String)
}
