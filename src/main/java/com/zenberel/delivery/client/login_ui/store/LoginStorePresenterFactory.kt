/*
 * Builds a LoginStorePresenter by passing its four dependencies straight to the constructor with
 * no extra setup, returning a new instance on each call.
 */
package com.zenberel.delivery.client.login_ui.store

import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.client.model.auth.AuthProviderContract
import com.github.terrakok.cicerone.Router

class LoginStorePresenterFactory : PresenterFactory<LoginStoreFragment>() {

    fun createPresenter(
        router: Router,
        screenFactoryContract: ScreenFactoryContract,
        strings: LocalizedStrings,
        authProvider: AuthProviderContract
    ): LoginStorePresenter {
        return LoginStorePresenter(
            router,
            screenFactoryContract,
            strings,
            authProvider
        )
    }
}
