/*
 * Declares the flow's screens and the callback contracts that child screens use to report user
 * actions to whoever drives navigation.
 */
package ru.mibetec.client.ui.app_report

import com.github.terrakok.cicerone.Screen

interface AppReportScreenFactory {
    fun failScreen(): Screen
    fun screenshotScreen(): Screen
    fun logsScreen(): Screen
    fun reportScreen(
        topicId: Long,
        description: String,
        screenshotBase64: String?,
        logBase64: String?
    ): Screen

    interface ReportFormListener {
        fun onSubmit(topicId: Long, description: String, screenshotBase64: String?, logBase64: String?)
        fun onClose()
    }

    /**
     * ReportFormListener, ReportFlowExitListener and FailScreenCoordinator each declare the same
     * onClose, so one implementation can serve all three.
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
