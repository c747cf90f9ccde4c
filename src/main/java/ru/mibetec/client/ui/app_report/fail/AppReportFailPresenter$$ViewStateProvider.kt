package ru.mibetec.client.ui.app_report.fail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the AppReportFailViewState that Moxy uses to queue and replay view commands.
 */
open class `AppReportFailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AppReportFailViewState()
    }
}
