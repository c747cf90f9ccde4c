/*
 * Failure-screen text commands; AddToEndSingle keeps each command's latest call and replays it on
 * re-attach.
 */
package ru.mibetec.client.ui.app_report.fail

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface AppReportFailView : MvpView {
    fun showTitle(text: String)
    fun showSubtitle(text: String)
    fun showRetryButtonText(text: String)
}
