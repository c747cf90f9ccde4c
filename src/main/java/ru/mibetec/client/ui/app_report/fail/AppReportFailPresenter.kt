/*
 * Supplies the failure screen's localized texts and passes retry and close clicks to the
 * coordinator it is given, which decides the navigation. It holds no state of its own.
 */
package ru.mibetec.client.ui.app_report.fail

import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.ui.app_report.AppReportScreenFactory
import ru.mibetec.client.ui.app_report.AppReportStrings

class AppReportFailPresenter(
    private val coordinator: AppReportScreenFactory.FailScreenCoordinator,
    private val strings: LocalizedStrings,
) : BaseMoxyPresenter<AppReportFailView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Runs once per presenter; the AddToEndSingle view state re-applies these texts to a
        // recreated view.
        viewState.showTitle(strings.getString(AppReportStrings.title))
        viewState.showSubtitle(strings.getString(AppReportStrings.subtitle))
        viewState.showRetryButtonText(strings.getString(AppReportStrings.retryButtonText))
    }

    fun onRetry() {
        coordinator.onRetry()
    }

    fun onClose() {
        coordinator.onClose()
    }
}
