/*
 * Builds a SplashPresenter, taking from the launching intent the encoded path of its data URI and
 * the TARGET_DESTINATION extra; each is null when absent.
 */
package com.zenberel.delivery.client.ui.splash

import com.zenberel.delivery.client.model.initialization.InitializationContract
import launch.AppStartTracker
import maintenance.MaintenanceProvider
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.model.attribution.AttributionProviderContract

class SplashPresenterFactory {

    fun createPresenter(
        activity: SplashActivity,
        maintenanceProviderContract: MaintenanceProvider,
        startupInitializationProvider: InitializationContract,
        countryProvider: CountryRepository,
        attributionProvider: AttributionProviderContract,
        chat: ChatDelegate,
        appStartTracker: AppStartTracker,
    ): SplashPresenter {
        return SplashPresenter(
            maintenanceProviderContract,
            startupInitializationProvider,
            countryProvider,
            attributionProvider,
            chat,
            activity.intent?.data?.encodedPath,
            activity.intent?.takeIf { it.hasExtra("TARGET_DESTINATION") }
                ?.getStringExtra("TARGET_DESTINATION"),
            appStartTracker
        )
    }
}
