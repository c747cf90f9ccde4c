/*
 * Loads the success title and message once, on first attach. The AddToEndSingle strategy then
 * replays them to any re-attached view. A button tap hands control back to the flow's exit
 * listener.
 */
package ru.mibetec.client.ui.app_report.success

import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.ui.app_report.AppReportScreenFactory
import ru.mibetec.client.ui.app_report.AppReportStrings

class AppReportSuccessPresenter(
    private val coordinator: AppReportScreenFactory.ReportFlowExitListener,
    private val strings: LocalizedStrings
) : BaseMoxyPresenter<AppReportSuccessView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showTitle(strings.getString(AppReportStrings.success_title))
        viewState.showMessage(strings.getString(AppReportStrings.success_message))
    }

    /**
     * Closing is left entirely to the coordinator; this presenter keeps no state of its own.
     */
    fun onButtonClicked() {
        coordinator.onClose()
    }
}
