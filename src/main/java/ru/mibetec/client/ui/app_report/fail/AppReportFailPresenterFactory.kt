/*
 * Builds the failure screen's presenter from the nearest ancestor fragment whose presenter
 * implements the retry-and-close coordinator. If no ancestor qualifies, error throws an
 * IllegalStateException that names the fragment.
 */
package ru.mibetec.client.ui.app_report.fail

import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.ui.app_report.AppReportScreenFactory

class AppReportFailPresenterFactory : PresenterFactory<AppReportFailFragment>() {
    fun providePresenter(
        fragment: AppReportFailFragment,
        strings: LocalizedStrings
    ): AppReportFailPresenter {
        // Walk up the parent fragments until one's presenter acts as the coordinator.
        var parent = fragment.parentFragment
        while (parent != null) {
            // A BaseMoxyBottomPanelFlowFragment's presenter is tried only when the first lookup
            // gives null. Parents of neither type yield null, and the walk continues upward.
            val presenter = (parent as? BaseMoxyFragment<*>)?.createPresenter()
                ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (presenter is AppReportScreenFactory.FailScreenCoordinator) {
                return AppReportFailPresenter(presenter, strings)
            }
            parent = parent.parentFragment
        }
        error("Fragment ${fragment::class.java.simpleName} has no parent coordinator of ${AppReportScreenFactory.FailScreenCoordinator::class.simpleName}")
    }
}
