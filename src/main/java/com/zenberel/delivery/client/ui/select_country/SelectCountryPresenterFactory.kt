/*
 * Builds a SelectCountryPresenter from the repositories, strings and data cleaner. It reads the
 * fragment's shouldReturnSelectedCountry flag once, at creation, so the presenter holds a plain
 * Boolean and no reference to the fragment.
 */
package com.zenberel.delivery.client.ui.select_country

import cleanup.DataCleaner
import app.localization.LocalizedStrings
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.push_token.PushTokenRepository

class SelectCountryPresenterFactory {
    fun createPresenter(
        countryProvider: CountryRepository,
        fragment: SelectCountryFragment,
        strings: LocalizedStrings,
        pushTokenProvider: PushTokenRepository,
        cacheManager: DataCleaner
    ): SelectCountryPresenterContract {
        return SelectCountryPresenter(
            countryProvider,
            fragment.shouldReturnSelectedCountry,
            strings,
            pushTokenProvider,
            cacheManager
        )
    }
}
