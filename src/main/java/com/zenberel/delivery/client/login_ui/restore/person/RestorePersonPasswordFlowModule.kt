package com.zenberel.delivery.client.login_ui.restore.person

import factory.PresenterFactory
import ru.mibetec.client.model.auth.AuthProviderContract

class RestorePersonPasswordFlowModule : PresenterFactory<RestorePersonPasswordFlowFragment>() {

    /**
     * The presenter shares the fragment's flow router and takes the phone and callback from the
     * fragment, so newInstance must have set both first.
     */
    fun createPresenter(
        fragment: RestorePersonPasswordFlowFragment,
        screenFactory: ScreenFactoryContract,
        authProvider: AuthProviderContract
    ): RestorePersonPasswordFlowPresenter = RestorePersonPasswordFlowPresenter(
        innerRouter = fragment.stateFlow.router,
        initialPhone = fragment.phone,
        screenFactoryContract = screenFactory,
        onComplete = fragment.getOnComplete(),
        authProvider = authProvider
    )
}
