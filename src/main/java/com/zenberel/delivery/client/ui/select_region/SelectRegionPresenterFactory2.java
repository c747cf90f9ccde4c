package com.zenberel.delivery.client.ui.select_region;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import maintenance.MaintenanceProvider;

import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.survey.SurveyRepository;
import ru.mibetec.model.tariff_details.SyveViaRepository;
import ru.mibetec.model.vehicle_type.VehicleTypesRepository;

import app.localization.LocalizedStrings;

import ye.a_2;

/**
 * Factory that hands each get() call to the module's createPresenter, so every call builds a
 * separate presenter.
 */
public final class SelectRegionPresenterFactory2 implements Factory<SelectRegionPresenter> {
    private final SelectRegionPresenterFactory module;

    private final a_2<SelectRegionFragment> fragmentProvider;

    private final a_2<RegionProvider> regionProvider;

    private final a_2<CountryRepository> countryProvider;

    private final a_2<AppConfigRepository> appConfigProvider;

    private final a_2<LocalizedStrings> navigatorProvider;

    private final a_2<SyveViaRepository> syveViaProvider;

    private final a_2<VehicleTypesRepository> vehicleTypeProvider;

    private final a_2<SurveyRepository> surveyProvider;

    private final a_2<FirebaseConfigProviderContract> firebaseConfigProvider;

    private final a_2<AuthProviderContract> authProvider;

    private final a_2<MaintenanceProvider> eventTrackerProvider;

    /**
     * Only stores the providers. No dependency is resolved until get() runs, so building this
     * factory never creates a repository or the fragment.
     */
    public SelectRegionPresenterFactory2(
        SelectRegionPresenterFactory module,
        a_2<SelectRegionFragment> fragmentProvider,
        a_2<RegionProvider> regionProvider,
        a_2<CountryRepository> countryProvider,
        a_2<AppConfigRepository> appConfigProvider,
        a_2<LocalizedStrings> navigatorProvider,
        a_2<SyveViaRepository> syveViaProvider,
        a_2<VehicleTypesRepository> vehicleTypeProvider,
        a_2<SurveyRepository> surveyProvider,
        a_2<FirebaseConfigProviderContract> firebaseConfigProvider,
        a_2<AuthProviderContract> authProvider, a_2<MaintenanceProvider> eventTrackerProvider
    ) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.regionProvider = regionProvider;
        this.countryProvider = countryProvider;
        this.appConfigProvider = appConfigProvider;
        this.navigatorProvider = navigatorProvider;
        this.syveViaProvider = syveViaProvider;
        this.vehicleTypeProvider = vehicleTypeProvider;
        this.surveyProvider = surveyProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;

        this.authProvider = authProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    /**
     * The parameter order matches the constructor's exactly. Reordering one means updating the
     * other and every caller, because several parameters share the a_2 wrapper type.
     */
    public static SelectRegionPresenterFactory2 create(
        SelectRegionPresenterFactory module,
        a_2<SelectRegionFragment> fragmentProvider,
        a_2<RegionProvider> regionProvider,
        a_2<CountryRepository> countryProvider,
        a_2<AppConfigRepository> appConfigProvider,
        a_2<LocalizedStrings> navigatorProvider,
        a_2<SyveViaRepository> syveViaProvider,
        a_2<VehicleTypesRepository> vehicleTypeProvider,
        a_2<SurveyRepository> surveyProvider,
        a_2<FirebaseConfigProviderContract> firebaseConfigProvider,
        a_2<AuthProviderContract> authProvider,
        a_2<MaintenanceProvider> eventTrackerProvider) {
        return new SelectRegionPresenterFactory2(module, fragmentProvider, regionProvider, countryProvider, appConfigProvider, navigatorProvider, syveViaProvider, vehicleTypeProvider, surveyProvider, firebaseConfigProvider, authProvider, eventTrackerProvider);
    }

    /**
     * Static variant that takes resolved dependencies, so a presenter can be built without going
     * through providers.
     */
    public static SelectRegionPresenter provideInstance(
        SelectRegionPresenterFactory module,
        SelectRegionFragment fragmentProvider,
        RegionProvider regionProvider,
        CountryRepository countryProvider,
        AppConfigRepository appConfigProvider,
        LocalizedStrings navigatorProvider,
        SyveViaRepository syveViaProvider,
        VehicleTypesRepository vehicleTypeProvider,
        SurveyRepository surveyProvider,
        FirebaseConfigProviderContract firebaseConfigProvider,
        AuthProviderContract authProvider,
        MaintenanceProvider eventTrackerProvider
    ) {
        // Eleven arguments are passed by position into createPresenter, so their order here must
        // track that method's signature.
        return Preconditions.e(module.createPresenter(
            fragmentProvider,
            regionProvider,
            countryProvider,
            appConfigProvider,
            navigatorProvider,
            syveViaProvider,
            vehicleTypeProvider,
            surveyProvider,
            firebaseConfigProvider,
            authProvider,
            eventTrackerProvider));
    }

    @Override
    public SelectRegionPresenter get() {
        // All eleven providers are resolved on every call, in field order, before the module is
        // invoked.
        return provideInstance(
            module,
            fragmentProvider.get(),
            regionProvider.get(),
            countryProvider.get(),
            appConfigProvider.get(),
            navigatorProvider.get(),
            syveViaProvider.get(),
            vehicleTypeProvider.get(),
            surveyProvider.get(),
            firebaseConfigProvider.get(),
            authProvider.get(),
            eventTrackerProvider.get());
    }
}
