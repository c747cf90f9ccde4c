/*
 * View contract in which each command keeps only its latest call for replay.
 */
package ru.mibetec.client.ui.app_report.success

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface AppReportSuccessView : MvpView {

    fun showTitle(text: String)

    fun showMessage(text: String)
}
