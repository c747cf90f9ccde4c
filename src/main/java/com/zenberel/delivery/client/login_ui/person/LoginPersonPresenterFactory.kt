/*
 * Builds LoginPersonPresenter by passing each dependency straight to its constructor in the same
 * order; the factory keeps no state, so every call returns a new presenter.
 */
package com.zenberel.delivery.client.login_ui.person

import app.localization.LocalizedStrings
import factory.PresenterFactory
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.client.model.auth.AuthProviderContract

class LoginPersonPresenterFactory : PresenterFactory<LoginPersonFragment>() {

    fun createPresenter(
        router: com.github.terrakok.cicerone.Router,
        screenFactoryContract: ScreenFactoryContract,
        strings: LocalizedStrings,
        authProvider: AuthProviderContract,
        phoneFormatUtils: PhoneFormatter
    ): LoginPersonPresenter =
        LoginPersonPresenter(
            router,
            screenFactoryContract,
            strings,
            authProvider,
            phoneFormatUtils
        )
}
