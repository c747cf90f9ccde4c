/*
 * Creates a WelcomeBackPresenterImpl from localized strings and exposes only its interface.
 */
package com.zenberel.delivery.client.ui.welcome_back

import app.localization.LocalizedStrings

class WelcomeBackPresenterFactory() {
    fun create(strings: LocalizedStrings): WelcomeBackPresenter {
        return WelcomeBackPresenterImpl(strings)
    }
}
