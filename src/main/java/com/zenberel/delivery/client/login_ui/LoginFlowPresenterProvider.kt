/*
 * Builds a LoginFlowPresenter by pairing the given fragment's Cicerone router with the supplied
 * screen factory contract.
 */
package com.zenberel.delivery.client.login_ui

import factory.PresenterFactory

class LoginFlowPresenterProvider : PresenterFactory<LoginFlowFragment>() {
    fun createPresenter(
        fragment: LoginFlowFragment,
        screenFactoryContract: LoginFlowScreenFactoryContract
    ): LoginFlowPresenter {
        // Router taken from the flow fragment's navigation holder
        return LoginFlowPresenter(
            fragment.cicerone.router,
            screenFactoryContract
        )
    }
}
