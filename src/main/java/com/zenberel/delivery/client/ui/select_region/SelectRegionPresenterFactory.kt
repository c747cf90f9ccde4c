/*
 * Assembles a SelectRegionPresenter for a SelectRegionFragment. The fragment supplies its
 * back-navigation and onboarding flags and the context for the default shared preferences, and
 * every other dependency is passed straight through from the caller.
 */
package com.zenberel.delivery.client.ui.select_region

import android.preference.PreferenceManager
import app.localization.LocalizedStrings
import maintenance.MaintenanceProvider
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.survey.SurveyRepository
import ru.mibetec.model.tariff_details.SyveViaRepository
import ru.mibetec.model.vehicle_type.VehicleTypesRepository

class SelectRegionPresenterFactory {
    fun createPresenter(
        fragment: SelectRegionFragment,
        regionsProvider: RegionProvider,
        countryProvider: CountryRepository,
        appConfigProvider: AppConfigRepository,
        strings: LocalizedStrings,
        syveViaProvider: SyveViaRepository,
        vehicleTypeProvider: VehicleTypesRepository,
        surveyProvider: SurveyRepository,
        firebaseConfigProvider: FirebaseConfigProviderContract,
        authProvider: AuthProviderContract,
        maintenanceProvider: MaintenanceProvider,
    ): SelectRegionPresenter {
        // Requires an attached fragment, because the preferences are resolved through
        // fragment.context.
        val preferences = PreferenceManager.getDefaultSharedPreferences(fragment.context)
        // Arguments are positional and follow the presenter constructor's order, which differs
        // from this method's parameter order, so keep the two aligned when adding a dependency.
        return SelectRegionPresenter(
            fragment.shouldBlockNavigationBack,
            fragment.shouldSkipOnboarding,
            preferences,
            strings,
            firebaseConfigProvider,
            countryProvider,
            regionsProvider,
            appConfigProvider,
            syveViaProvider,
            vehicleTypeProvider,
            surveyProvider,
            authProvider,
            maintenanceProvider
        )
    }
}
