package ru.mibetec.client.ui.app_report.success

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the AppReportSuccessViewState that Moxy uses to queue and replay view commands.
 */
open class `AppReportSuccessPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AppReportSuccessViewState()
    }
}
