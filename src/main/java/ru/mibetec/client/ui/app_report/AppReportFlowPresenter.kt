/*
 * Drives the report flow. Child screens call its listener methods, and each call records the
 * submitted report, logs an analytics event or moves the Cicerone router. onSubmit stores the
 * report in four fields. onRetry rebuilds the report screen from them, and onSendFeedback and
 * onSendLogs read the screenshot field for their photo flag.
 */
package ru.mibetec.client.ui.app_report

import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.AppReportEvents.ReportTrigger
import ru.mibetec.model.analytics.events.ErrorReportFailedEvent
import ru.mibetec.model.analytics.events.ErrorReportOpenedEvent
import ru.mibetec.model.analytics.events.ErrorReportSentEvent
import com.github.terrakok.cicerone.Router
import moxy.MvpView

class AppReportFlowPresenter(
    innerRouter: Router,
    private val screenFactory: AppReportScreenFactory,
) : BaseMoxyFlowPresenter<MvpView>(innerRouter),
    AppReportScreenFactory.ReportFormListener,
    AppReportScreenFactory.ProfileReportListener,
    AppReportScreenFactory.ReportFlowExitListener,
    AppReportScreenFactory.FailScreenCoordinator {

    /**
     * Holds the last submitted report; these fields stay null until onSubmit runs.
     */
    private var reportTopicId: Long? = null
    private var description: String? = null
    private var screenshotBase64: String? = null
    private var logBase64: String? = null

    /**
     * Moxy calls this once per presenter, so the opened event and the first screen are not
     * repeated when the view is recreated.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        AnalyticsTracker.track(ErrorReportOpenedEvent(ReportTrigger.PROFILE))
        router.replaceScreen(screenFactory.failScreen())
    }

    override fun onSubmit(
        topicId: Long,
        description: String,
        screenshotBase64: String?,
        logBase64: String?,
    ) {
        reportTopicId = topicId
        this.description = description
        this.screenshotBase64 = screenshotBase64
        this.logBase64 = logBase64
        // navigateTo pushes the report screen, so going back returns to the form.
        router.navigateTo(screenFactory.reportScreen(topicId, description, screenshotBase64, logBase64))
    }

    override fun onSendFeedback() {
        // For example, after onSubmit(5, "crash", null, log) this is false.
        val withPhoto = screenshotBase64 != null
        AnalyticsTracker.track(
            ErrorReportSentEvent(ReportTrigger.PROFILE, withPhoto)
        )
        // newRootScreen clears the flow's stack, leaving only the screenshot screen.
        router.newRootScreen(screenFactory.screenshotScreen())
    }

    override fun onSendLogs() {
        AnalyticsTracker.track(
            ErrorReportFailedEvent(ReportTrigger.PROFILE, screenshotBase64 != null)
        )
        router.replaceScreen(screenFactory.logsScreen())
    }

    /**
     * This one method serves all three interfaces that declare onClose; exit goes back from the
     * current screen.
     */
    override fun onClose() {
        router.exit()
    }

    override fun onRetry() {
        // Without a saved report there is nothing to resend, so go back to the first screen.
        val id = reportTopicId ?: return router.newRootScreen(screenFactory.failScreen())
        val text = description ?: return router.newRootScreen(screenFactory.failScreen())
        // The fields are read into local vals because mutable properties can't be smart-cast. For
        // example, after onSubmit(5, "crash", null, log) this shows reportScreen(5, "crash", null,
        // log).
        router.replaceScreen(screenFactory.reportScreen(id, text, screenshotBase64, logBase64))
    }
}
