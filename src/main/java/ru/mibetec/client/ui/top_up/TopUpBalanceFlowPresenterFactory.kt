/*
 * Builds the top-up flow presenter, wiring it to the fragment's own navigation and to the screen
 * factory, app config and auth provider.
 */
package ru.mibetec.client.ui.top_up

import factory.PresenterFactory
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository

class TopUpBalanceFlowPresenterFactory : PresenterFactory<TopUpBalanceFlowFragment>() {

    /**
     * The fragment must already expose its cicerone, because its router is read here.
     */
    fun createPresenter(
        fragment: TopUpBalanceFlowFragment,
        screenFactory: TopUpScreenFactory,
        appConfigProvider: AppConfigRepository,
        authProvider: AuthProviderContract,
    ): TopUpBalanceFlowPresenter {
        // Navigation uses the router from this fragment's cicerone, so screens stay inside this
        // flow.
        return TopUpBalanceFlowPresenter(
            fragment.cicerone.router,
            screenFactory,
            appConfigProvider,
            authProvider,
        )
    }
}
