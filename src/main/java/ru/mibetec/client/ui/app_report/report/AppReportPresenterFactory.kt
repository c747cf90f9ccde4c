/*
 * Builds an AppReportPresenter whose coordinator is the first ancestor fragment presenter
 * implementing ReportFormListener. It walks up parentFragment links from the given fragment; if no
 * ancestor qualifies it throws IllegalStateException.
 */
package ru.mibetec.client.ui.app_report.report

import factory.PresenterFactory
import app.localization.LocalizedStrings
import logging.LogFileResolver
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.model.app_report.AppReportRepository
import ru.mibetec.client.ui.app_report.AppReportScreenFactory

class AppReportPresenterFactory : PresenterFactory<AppReportFragment>() {

    fun createPresenter(
        fragment: AppReportFragment,
        strings: LocalizedStrings,
        appReportProvider: AppReportRepository,
        logFileResolver: LogFileResolver
    ): AppReportPresenter {
        var parentFragment = fragment.parentFragment

        while (parentFragment != null) {
            // A BaseMoxyFragment is asked to create its presenter, and a bottom-panel flow
            // fragment gives its existing presenter. Any other fragment yields null and the walk
            // goes on.
            val coordinator = (parentFragment as? BaseMoxyFragment<*>)?.createPresenter()
                ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter

            if (coordinator is AppReportScreenFactory.ReportFormListener) {
                return AppReportPresenter(
                    coordinator = coordinator,
                    strings = strings,
                    appReportProvider = appReportProvider,
                    logFileResolver = logFileResolver
                )
            }
            parentFragment = parentFragment.parentFragment
        }

        throw IllegalStateException("Fragment ${fragment::class.java.simpleName} has no parent coordinator of ${AppReportScreenFactory.ReportFormListener::class.simpleName}")
    }
}
