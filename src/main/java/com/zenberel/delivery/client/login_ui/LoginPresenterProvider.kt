/*
 * Constructs a LoginPresenter, passing the Cicerone router and localized strings straight through
 * with no other setup.
 */
package com.zenberel.delivery.client.login_ui

import factory.PresenterFactory
import app.localization.LocalizedStrings

class LoginPresenterProvider : PresenterFactory<LoginFragment>() {
    fun createPresenter(router: com.github.terrakok.cicerone.Router, strings: LocalizedStrings): LoginPresenter {
        return LoginPresenter(
            router,
            strings
        )
    }
}
