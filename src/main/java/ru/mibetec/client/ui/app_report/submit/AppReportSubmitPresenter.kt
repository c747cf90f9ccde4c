/*
 * Sends one app report and returns control to a coordinator. On success it calls onSendFeedback.
 * On failure it logs the error and calls onSendLogs. The report data arrives through the
 * constructor, which the presenter provider fills from the fragment's arguments.
 */
package ru.mibetec.client.ui.app_report.submit

import app.logging.logError
import moxy.MvpView
import org.joda.time.Duration
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.DelayedProgressCompletableTransformer
import ru.mibetec.client.model.app_report.AppReportRepository
import ru.mibetec.client.ui.app_report.AppReportScreenFactory

class AppReportSubmitPresenter(
    private val coordinator: AppReportScreenFactory.ProfileReportListener,
    private val appReportProvider: AppReportRepository,
    private val topicId: Long,
    private val description: String,
    private val screenshotBase64: String?,
    private val logBase64: String?
) : BaseMoxyPresenter<MvpView>() {

    private fun closeCoordinator() {
        coordinator.onSendFeedback()
    }

    /**
     * Moxy runs onFirstViewAttach once per presenter, so recreating the view does not send the
     * report again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The transformer gets empty callbacks and a 2000 ms duration. The subscription is tied to
        // the presenter's lifetime through disposeBeforeDestroy.
        appReportProvider.sendReport(topicId, description, screenshotBase64, logBase64, false)
            .compose(DelayedProgressCompletableTransformer({}, {}, delay = Duration(2000)))
            .subscribe(
                { closeCoordinator() },
                { error ->
                    logError(error) { "Failed to submit app report" }
                    coordinator.onSendLogs()
                }
            )
            .disposeBeforeDestroy()
    }
}
