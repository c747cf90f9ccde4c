/*
 * Builds the flow presenter with the router of the given fragment's cicerone and the supplied
 * screen factory.
 */
package ru.mibetec.client.ui.app_report

import factory.PresenterFactory

class AppReportFlowPresenterFactory : PresenterFactory<AppReportFlowFragment>() {
    fun providePresenter(
        fragment: AppReportFlowFragment,
        screenFactory: AppReportScreenFactory,
    ) = AppReportFlowPresenter(
        fragment.cicerone.router,
        screenFactory,
    )
}
