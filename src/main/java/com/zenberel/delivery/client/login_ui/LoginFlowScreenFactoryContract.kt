package com.zenberel.delivery.client.login_ui

/**
 * LoginFlowPresenterProvider passes this contract whole into LoginFlowPresenter as its screen
 * factory source.
 */
interface LoginFlowScreenFactoryContract {
    val screenFactory: com.github.terrakok.cicerone.Screen
}
