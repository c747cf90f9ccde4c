/*
 * Builds the submit presenter by searching the fragment's ancestors for a coordinator. It accepts
 * the first ancestor whose presenter implements ProfileReportListener. It then copies the
 * fragment's arguments into the new presenter, so the fragment must already be attached and have
 * its arguments set.
 */
package ru.mibetec.client.ui.app_report.submit

import factory.PresenterFactory
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.model.app_report.AppReportRepository
import ru.mibetec.client.ui.app_report.AppReportScreenFactory

class AppReportSubmitPresenterProvider : PresenterFactory<AppReportSubmitFragment>() {

    fun createPresenter(
        fragment: AppReportSubmitFragment,
        appReportProvider: AppReportRepository
    ): AppReportSubmitPresenter {
        // Walk up the parent fragments until one whose presenter is the coordinator
        var parentFragment = fragment.parentFragment
        // Each ancestor is checked as a BaseMoxyFragment first, then as a
        // BaseMoxyBottomPanelFlowFragment. For example, in a chain of container fragment, then
        // flow fragment whose presenter implements the listener, the container is skipped and the
        // flow fragment's presenter becomes the coordinator.
        while (parentFragment != null) {
            val presenter = (parentFragment as? BaseMoxyFragment<*>)?.presenter
                ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (presenter is AppReportScreenFactory.ProfileReportListener) {
                return AppReportSubmitPresenter(
                    coordinator = presenter,
                    appReportProvider = appReportProvider,
                    topicId = fragment.topicId,
                    description = fragment.description,
                    screenshotBase64 = fragment.screenshotBase64,
                    logBase64 = fragment.logBase64
                )
            } else {
                parentFragment = parentFragment.parentFragment
            }
        }

        // Reached only when the chain ends without a match. The message names the fragment's class
        // and the listener type it needs.
        throw IllegalStateException(
            "Fragment ${fragment::class.java.simpleName} " +
                    "has no parent coordinator of ${AppReportScreenFactory.ProfileReportListener::class.simpleName}"
        )
    }
}
