/*
 * Builds a WelcomePresenter from its three dependencies and returns it as the interface type,
 * keeping callers unaware of the concrete class.
 */
package com.zenberel.delivery.client.ui.welcome.welcome

import com.zenberel.delivery.client.model.initialization.InitializationContract
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.model.appconfig.AppConfigRepository

class WelcomeScreenPresenterFactory {
    fun create(
        countryProvider: CountryRepository,
        startupInitializationProvider: InitializationContract,
        appConfigProvider: AppConfigRepository
    ): WelcomePresenter {
        // A new presenter with its own view state is returned on every call.
        return WelcomeScreenPresenter(
            countryProvider,
            startupInitializationProvider,
            appConfigProvider
        )
    }
}
