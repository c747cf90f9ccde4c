package ru.mibetec.client.ui.app_report.submit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the AppReportSubmitViewState that Moxy uses to queue and replay view commands.
 */
open class `AppReportSubmitPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AppReportSubmitViewState()
    }
}
