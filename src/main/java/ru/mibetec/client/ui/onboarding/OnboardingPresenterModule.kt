/*
 * Builds the onboarding presenter from the injected strings, country repository, AppContextHolder
 * and DataCleaner, and passes the AppBuildConfig object itself as the second constructor argument.
 */
package ru.mibetec.client.ui.onboarding

import cleanup.DataCleaner
import app.core.AppContextHolder
import app.device.AppBuildConfig
import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.model.country.CountryRepository

class OnboardingPresenterModule : PresenterFactory<OnBoardingFragment>() {

  fun providePresenter(
    strings: LocalizedStrings,
    countryProvider: CountryRepository,
    applicationRestarter: AppContextHolder,
    cacheManager: DataCleaner
  ) =
    OnboardingPresenter(strings, AppBuildConfig, countryProvider, applicationRestarter, cacheManager)
}
