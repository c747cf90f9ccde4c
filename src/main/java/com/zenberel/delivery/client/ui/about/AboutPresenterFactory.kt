/*
 * Builds an AboutPresenter from the repositories and localized strings passed in, and adds
 * AppBuildConfig.isGlobalBuild as the first constructor argument so callers never pass that flag
 * themselves.
 */
package com.zenberel.delivery.client.ui.about

import app.device.AppBuildConfig
import app.localization.LocalizedStrings
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.region.RegionProvider

class AboutPresenterFactory {
    fun createPresenter(countryProvider: CountryRepository,
                        appConfigProvider: AppConfigRepository,
                        translationsProvider: TranslationsSource,
                        regionsProvider: RegionProvider,
                        strings: LocalizedStrings): AboutPresenter {
        // Every call returns a new presenter; nothing is cached here.
        return AboutPresenter(
            AppBuildConfig.isGlobalBuild,
            countryProvider,
            appConfigProvider,
            translationsProvider,
            regionsProvider,
            strings
        )
    }
}
