/*
 * Shows the current country's regions and makes the tapped one current on the server. It then
 * reloads the server config, tariffs and vehicle types together. When that succeeds, proceed
 * either closes the screen or first opens a survey or the onboarding, based on a stored flag, the
 * constructor switches, maintenance mode, remote config and sign-in state. The same
 * RegionViewModel objects are kept in regions and changed in place, and rows are refreshed by
 * index. isChangingRegion lets only one change run at a time.
 */
package com.zenberel.delivery.client.ui.select_region

import android.content.SharedPreferences
import app.core.Schedulers
import app.localization.LocalizedStrings
import app.ui.util.toErrorMessage
import io.reactivex.Completable
import maintenance.MaintenanceProvider
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.survey.SurveyRepository
import ru.mibetec.model.tariff_details.SyveViaRepository
import ru.mibetec.model.vehicle_type.VehicleTypesRepository

/**
 * Lists the regions and makes the tapped one current on the server. Then the region's data is
 * reloaded, and on the first run the onboarding follows, unless it was shown or is to be skipped.
 */
class SelectRegionPresenter(
    private val shouldBlockNavigationBack: Boolean,
    private val shouldSkipOnboarding: Boolean,
    private val preferences: SharedPreferences,
    private val strings: LocalizedStrings,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val countryProvider: CountryRepository,
    private val regionsProvider: RegionProvider,
    private val appConfigProvider: AppConfigRepository,
    private val syveViaProvider: SyveViaRepository,
    private val vehicleTypeProvider: VehicleTypesRepository,
    private val surveyProvider: SurveyRepository,
    private val authProvider: AuthProviderContract,
    private val maintenanceProvider: MaintenanceProvider
) : BaseMoxyPresenter<SelectRegionView>() {

    /**
     * Holds the same objects passed to showRegions, so index-based refreshes match the view's
     * rows. Stays empty until the first load succeeds.
     */
    private var regions: List<RegionViewModel> = emptyList()

    /**
     * Taps are ignored while a region change is in flight.
     */
    private var isChangingRegion = false

    /**
     * The title and country name are sent at once. The region list comes back later and replaces
     * regions on the main scheduler.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(R.string.region))
        viewState.setCountryName(countryProvider.getCountry().countryNameLocal)

        regionsProvider.updateRegions()
            .observeOn(Schedulers.mainScheduler)
            .subscribe({ loaded ->
                // The server's current region is checked only once the user has chosen one.
                regions = loaded.map {
                    RegionViewModel(it, isSelected = regionsProvider.isRegionSelected && it.isCurrent, isLoading = false)
                }
                viewState.showRegions(regions)
            }, {
                viewState.showError(errorMessage(it))
            })
            .addUntilDestroy()
    }

    fun onRegionClicked(item: RegionViewModel) {
        if (isChangingRegion) return
        isChangingRegion = true
        // The flag is set on the shared object, so refreshing its index shows the row in its
        // loading state.
        item.isLoading = true
        viewState.showSelectedRegion(regions.indexOf(item))

        // flatMapCompletable starts the three reloads only after the region change emits.
        // mergeArray runs them together, and if any one fails, the whole chain goes to the error
        // branch.
        regionsProvider.changeCurrentRegion(item.region.regionId)
            .flatMapCompletable {
                // Configs, tariffs and vehicle types depend on the region.
                Completable.mergeArray(
                    appConfigProvider.getServerConfigResource().update().ignoreElement(),
                    syveViaProvider.update().ignoreElement(),
                    vehicleTypeProvider.networkResource.update().ignoreElement()
                )
            }
            .observeOn(Schedulers.mainScheduler)
            .subscribe({
                // Example: rows A (selected), B and C, and C is tapped. A changed because it was
                // selected but is not item. C changed because it was loading. B is untouched, so
                // only indexes 0 and 2 are refreshed.
                regions.forEachIndexed { index, region ->
                    val isChanged = region.isLoading || region.isSelected != (region === item)
                    region.isLoading = false
                    region.isSelected = region === item
                    if (isChanged) viewState.showSelectedRegion(index)
                }
                isChangingRegion = false
                proceed()
            }, {
                // Only the tapped row is reset. The previously selected row kept its state the
                // whole time, so the old choice stays shown.
                item.isLoading = false
                viewState.showSelectedRegion(regions.indexOf(item))
                isChangingRegion = false
                viewState.showError(errorMessage(it))
            })
            .addUntilDestroy()
    }

    fun onNextClicked() {
        viewState.openCountrySelection()
    }

    /**
     * Back leaves only when the screen is not blocking it, e.g. when opened from the profile.
     */
    fun onBackClicked() {
        if (!shouldBlockNavigationBack) {
            viewState.closeScreen()
        }
    }

    /**
     * Example: skip off, flag unset and no maintenance. The flag is written true before any
     * onboarding opens, so a later region change on any path closes the screen at once.
     */
    private fun proceed() {
        val isOnboardingShown = preferences.getBoolean(KEY_ONBOARDING_SHOWN, false)
        if (shouldSkipOnboarding || isOnboardingShown || maintenanceProvider.isMaintenanceMode()) {
            viewState.closeScreen()
            return
        }
        preferences.edit().putBoolean(KEY_ONBOARDING_SHOWN, true).apply()

        // A signed-in user has answered the survey at registration.
        if (firebaseConfigProvider.isOnboardingSurveyEnabled && !authProvider.isAuthenticated) {
            // A survey with a null value and a failed query both fall back to the regular
            // onboarding.
            surveyProvider.queryRequiredSurvey()
                .observeOn(Schedulers.mainScheduler)
                .subscribe({ survey ->
                    if (survey.value != null) {
                        // On this path the regular onboarding is not opened; the survey takes its
                        // place.
                        viewState.openOnboardingSurvey()
                        viewState.closeScreen()
                    } else {
                        openRegularOnboarding()
                    }
                }, {
                    openRegularOnboarding()
                })
                .addUntilDestroy()
        } else {
            openRegularOnboarding()
        }
    }

    private fun openRegularOnboarding() {
        // With the onboarding screen disabled, only closeScreen runs.
        if (firebaseConfigProvider.isOnboardingScreenEnabled) {
            viewState.openOnboarding()
        }
        viewState.closeScreen()
    }

    /**
     * Uses the first API error's text when the failure is an ApiException with at least one error.
     * Any other throwable, or an empty error list, gives the generic message.
     */
    private fun errorMessage(error: Throwable): String =
        (error as? ApiException)?.apiErrors?.firstOrNull()?.toErrorMessage(strings)
            ?: strings.getString(R.string.error_smth_went_wrong_try_later)

    private companion object {
        /**
         * The key MainActivity sets when the onboarding is skipped and the dev menu clears.
         */
        const val KEY_ONBOARDING_SHOWN = "setOnboardingShown"
    }
}
