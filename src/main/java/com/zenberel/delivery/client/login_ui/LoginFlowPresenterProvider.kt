package com.zenberel.delivery.client.login_ui

import factory.PresenterFactory

class LoginFlowPresenterProvider : PresenterFactory<LoginFlowFragment>() {
    /**
     * The holder's router must return a com.github.terrakok.cicerone.Router; otherwise this cast throws ClassCastException.
     */
    fun createPresenter(
        fragment: LoginFlowFragment,
        screenFactoryContract: LoginFlowScreenFactoryContract
    ): LoginFlowPresenter {
        // Router taken from the flow fragment's navigation holder
        return LoginFlowPresenter(
            fragment.cicerone.router as com.github.terrakok.cicerone.Router,
            screenFactoryContract
        )
    }
}
