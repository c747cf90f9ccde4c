/*
 * Defines the commands a standalone survey presenter can send to its screen: loading and retry
 * states, survey content, title and subtitle, messages, button visibility and closing.
 */
package ru.mibetec.client.ui.survey.standalone

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import survey.Survey

/**
 * With this Moxy strategy, each command is queued for replay to a reattached view, and only the
 * latest call of each method is kept.
 */
@AddToEndSingle
interface StandaloneSurveyView : MvpView {
    fun showLoading()
    fun showRetryAction()
    fun showSurvey(
        title: String,
        subtitle: String,
        survey: Survey,
    )

    fun showSubtitle(subtitle: CharSequence?)
    fun showSuccessMessage(message: CharSequence?)
    fun showError(message: String)
    fun hideActionButton()
    fun hideErrorMessage()
    fun hideLoading()
    fun closeScreen()
    fun showSubmitButton()
    fun showThankYou()
    fun showTitle(title: CharSequence?)
    fun showMultipleChoice()
    fun showTextInput()
    fun showCompletedState()
}
