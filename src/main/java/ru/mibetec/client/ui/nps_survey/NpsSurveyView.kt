/*
 * Lists the display commands the survey presenter sends to its screen.
 */
package ru.mibetec.client.ui.nps_survey

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Only the latest call of each command is kept and replayed when a view reattaches.
 */
@AddToEndSingle
interface NpsSurveyView : MvpView {
    fun setTitle(text: String)
    fun setDescription(text: String)
    fun showScoreText(text: CharSequence)
    fun hideScoreText()
    fun setCloseButtonText(text: String)
    fun setFooterText(text: String)
    fun setConfirmButtonText(text: String)
    fun highlightScore(score: Int)
    fun showLoading()
}
