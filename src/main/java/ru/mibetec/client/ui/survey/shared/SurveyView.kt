/*
 * Commands a survey presenter sends to its screen, which Moxy replays when a view reattaches.
 */
package ru.mibetec.client.ui.survey.shared

import survey.SurveyAnswer
import survey.SurveyQuestion
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * By default only the latest call of each command is kept for replay, while the AddToEnd commands
 * queue every call, so each question added, shown or scrolled to is replayed in order.
 */
@AddToEndSingle
interface SurveyView : MvpView {

    fun showTitle(message: CharSequence)

    @AddToEnd
    fun addQuestion(question: SurveyQuestion)

    @AddToEnd
    fun showQuestion(question: SurveyQuestion)

    @AddToEnd
    fun scrollToQuestion(question: SurveyQuestion)

    fun hideQuestion(question: SurveyQuestion)

    fun setAnswerSelected(question: SurveyQuestion, answer: SurveyAnswer?)

    fun showDescription(message: CharSequence)
}
