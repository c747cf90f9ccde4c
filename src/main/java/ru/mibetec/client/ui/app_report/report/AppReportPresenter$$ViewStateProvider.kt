package ru.mibetec.client.ui.app_report.report

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the AppReportViewState that Moxy uses to queue and replay view commands.
 */
open class `AppReportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AppReportViewState()
    }
}
