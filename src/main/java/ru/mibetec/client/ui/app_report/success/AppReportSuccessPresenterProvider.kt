/*
 * Builds the success presenter by finding the nearest ancestor fragment whose presenter implements
 * ReportFlowExitListener. The success screen's button therefore closes whichever flow hosts it.
 * The fragment must be nested inside such a flow, or creation fails.
 */
package ru.mibetec.client.ui.app_report.success

import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.ui.app_report.AppReportScreenFactory

class AppReportSuccessPresenterProvider : PresenterFactory<AppReportSuccessFragment>() {

    fun createPresenter(
        fragment: AppReportSuccessFragment,
        strings: LocalizedStrings
    ): AppReportSuccessPresenter {
        // Walks up the parent fragments until one whose presenter is the report flow coordinator
        var parentFragment = fragment.parentFragment
        while (parentFragment != null) {
            // A plain Moxy fragment is tried first and a bottom panel flow fragment second. Any
            // other parent yields null and the walk continues upward.
            val coordinator =
                (parentFragment as? BaseMoxyFragment<*>)?.presenter
                    ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (coordinator is AppReportScreenFactory.ReportFlowExitListener) {
                return AppReportSuccessPresenter(coordinator, strings)
            }
            parentFragment = parentFragment.parentFragment
        }
        // Reached when the root is passed without finding a coordinator, for example when the
        // fragment is shown outside the report flow.
        throw IllegalStateException(
            "Fragment ${fragment.javaClass.simpleName} has no parent coordinator " +
                "of ${AppReportScreenFactory.ReportFlowExitListener::class.simpleName}"
        )
    }
}
