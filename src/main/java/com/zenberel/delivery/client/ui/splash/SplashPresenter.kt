/*
 * Decides where the app goes after the splash. On first attach it sends a global build without a
 * chosen country to the welcome screen. Otherwise it waits a fixed delay, plus startup
 * initialization when a country is selected, and then routes by the launch path: chat deep links
 * first, then order creation unless maintenance mode is on, then a target destination or the main
 * screen.
 */
package com.zenberel.delivery.client.ui.splash

import com.zenberel.delivery.client.model.initialization.InitializationContract
import app.device.AppBuildConfig
import io.reactivex.Completable
import launch.AppStartTracker
import maintenance.MaintenanceProvider
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.model.attribution.AttributionProviderContract
import java.util.concurrent.TimeUnit

class SplashPresenter(
    private val maintenanceProviderContract: MaintenanceProvider,
    private val startupInitializationProvider: InitializationContract,
    private val countryProvider: CountryRepository,
    private val attributionProvider: AttributionProviderContract,
    private val chat: ChatDelegate,
    private val pathToProceed: String?,
    private val targetDestination: String?,
    private val appStartTracker: AppStartTracker
) : BaseMoxyPresenter<SplashView>() {

    companion object {}

    override fun onFirstViewAttach() {
        if (AppBuildConfig.isGlobalBuild && countryProvider.hasToChooseCountry()) {
            viewState.openWelcome()
            return
        }

        // Completes only when both the 1.5 s timer and initialization finish, so the splash lasts
        // at least 1.5 s. If initialization takes 300 ms, navigation still waits until 1.5 s; if
        // it hangs past 10 s, the timeout cuts it off. Any error is swallowed, so navigation
        // always happens.
        if (countryProvider.selectedCountry != null) {
            // Проверка сужествует ли страна. Если нет то избежим долгой инициализации
            Completable.mergeArrayDelayError(
                Completable.timer(1500, TimeUnit.MILLISECONDS),
                startupInitializationProvider.initialize(),
            )
                .timeout(10000, TimeUnit.MILLISECONDS)
                .onErrorComplete()
                .subscribe {
                    this.proceedToNextScreen()
                }
                .addUntilDestroy()
        } else {
            Completable
                .timer(1500, TimeUnit.MILLISECONDS)
                .subscribe { this.proceedToNextScreen() }
                .addUntilDestroy()
        }

        chat.setMessageVisibility(false)
    }

    private fun proceedToNextScreen() {
        if (chat.isChatDeepLink(pathToProceed)) {
            pathToProceed?.let { viewState.openChatDeepLink(it) }
        } else {
            if (pathToProceed?.contains("/app-links/order_create") == true && !maintenanceProviderContract.isMaintenanceMode()) {
                viewState.openComposeOrder()
            } else {
                // Only non-global builds can skip onboarding, and only when the attribution
                // campaign is assignment or point_execution; a missing attribution yields false.
                val shouldSkipOnboarding = if (!AppBuildConfig.isGlobalBuild) {
                    attributionProvider.currentAttribution?.campaign == "assignment" || attributionProvider.currentAttribution?.campaign == "point_execution"
                } else false
                if (targetDestination != null) {
                    viewState.openTargetDestination(targetDestination, shouldSkipOnboarding)
                } else {
                    viewState.openMain(shouldSkipOnboarding)
                }
            }
        }
    }

    /**
     * Called by the activity when the target class cannot be loaded; it recomputes the same skip
     * flag as proceedToNextScreen.
     */
    fun proceedToMain() {
        val shouldSkipOnboarding = if (!AppBuildConfig.isGlobalBuild) {
            attributionProvider.currentAttribution?.campaign == "assignment" || attributionProvider.currentAttribution?.campaign == "point_execution"
        } else false
        viewState.openMain(shouldSkipOnboarding)
    }
}
