package com.zenberel.delivery.client.login_ui

import com.github.terrakok.cicerone.Router
import moxy.MvpView
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter

class LoginFlowPresenter(
    innerRouter: Router,
    private val screenFactoryContract: LoginFlowScreenFactoryContract,
) : BaseMoxyFlowPresenter<MvpView>(innerRouter) {
    /**
     * Runs only on the first attach, so the opening screen becomes the flow's root once and not
     * again when the view is recreated; leaving it (a login, back) closes the flow.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        router.newRootScreen(screenFactoryContract.createScreen())
    }
}
