/*
 * Builds an UnauthorizedProfilePresenter from four dependencies, passing them through unchanged.
 * It returns the presenter typed as the contract, so callers see only the contract's methods.
 */
package com.zenberel.delivery.client.ui.profile.unauthorized

import app.localization.LocalizedStrings
import ru.mibetec.base.model.country.Country
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.region.RegionProvider

class UnauthorizedProfilePresenterFactory {
    fun createPresenter(
        appConfigProvider: AppConfigRepository,
        regionsProvider: RegionProvider,
        country: Country,
        strings: LocalizedStrings,
    ): UnauthorizedProfileContract =
        UnauthorizedProfilePresenter(
            appConfigProvider,
            regionsProvider,
            country,
            strings,
        )
}
