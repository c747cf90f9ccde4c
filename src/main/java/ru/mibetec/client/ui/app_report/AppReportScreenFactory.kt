package ru.mibetec.client.ui.app_report

import t6.n_2

/**
 * Builds the flow's screens. The listener interfaces let those screens report back to the flow
 * presenter.
 */
interface AppReportScreenFactory {
    fun failScreen(): n_2
    fun screenshotScreen(): n_2
    fun logsScreen(): n_2
    fun reportScreen(
        topicId: Long,
        description: String,
        screenshotBase64: String?,
        logBase64: String?
    ): n_2

    interface ReportFormListener {
        fun onSubmit(topicId: Long, description: String, screenshotBase64: String?, logBase64: String?)
        fun onClose()
    }

    /**
     * onClose is declared in several listeners, so a single implementation handles close from
     * every screen.
     */
    interface ReportFlowExitListener {
        fun onClose()
    }

    interface FailScreenCoordinator {
        fun onRetry()
        fun onClose()
    }

    interface ProfileReportListener {
        fun onSendFeedback()
        fun onSendLogs()
    }
}
