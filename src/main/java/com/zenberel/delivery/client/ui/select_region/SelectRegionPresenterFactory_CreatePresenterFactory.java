/*
 * Supplies SelectRegionPresenter instances to Dagger by calling
 * SelectRegionPresenterFactory.createPresenter. create or the constructor only stores the module
 * and eleven providers, and the work happens in get(). get() resolves each provider and passes the
 * results to provideInstance. provideInstance calls the module and runs the result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException if createPresenter
 * returns null. Every get() call on one factory uses the same module and provider objects, and the
 * factory keeps no other state.
 */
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

import javax.inject.Provider;

/**
 * Factory that hands each get() call to the module's createPresenter, so every call builds a
 * separate presenter.
 */
public final class SelectRegionPresenterFactory_CreatePresenterFactory implements Factory<SelectRegionPresenter> {
    /**
     * Held for the factory's life and reused by every get(). A null module surfaces as a
     * NullPointerException only when provideInstance calls createPresenter.
     */
    private final SelectRegionPresenterFactory module;

    /**
     * The fragment is resolved on each get() like the repositories, so a presenter receives
     * whatever fragment instance this provider yields at that moment.
     */
    private final Provider<SelectRegionFragment> fragmentProvider;

    private final Provider<RegionProvider> regionProvider;

    private final Provider<CountryRepository> countryProvider;

    private final Provider<AppConfigRepository> appConfigProvider;

    private final Provider<LocalizedStrings> stringsProvider;

    /**
     * SyveViaRepository is the sixth argument to createPresenter, after the strings and before the
     * vehicle types, and its position must move only if createPresenter's does.
     */
    private final Provider<SyveViaRepository> syveViaProvider;

    private final Provider<VehicleTypesRepository> vehicleTypeProvider;

    private final Provider<SurveyRepository> surveyProvider;

    private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;

    private final Provider<AuthProviderContract> authProvider;

    /**
     * Last in every parameter list here: the constructor, create, provideInstance and the
     * createPresenter call all end with the maintenance dependency.
     */
    private final Provider<MaintenanceProvider> maintenanceProvider;

    /**
     * Only stores the providers. No dependency is resolved until get() runs, so building this
     * factory never creates a repository or the fragment.
     */
    public SelectRegionPresenterFactory_CreatePresenterFactory(
        SelectRegionPresenterFactory module,
        Provider<SelectRegionFragment> fragmentProvider,
        Provider<RegionProvider> regionProvider,
        Provider<CountryRepository> countryProvider,
        Provider<AppConfigRepository> appConfigProvider,
        Provider<LocalizedStrings> stringsProvider,
        Provider<SyveViaRepository> syveViaProvider,
        Provider<VehicleTypesRepository> vehicleTypeProvider,
        Provider<SurveyRepository> surveyProvider,
        Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
        Provider<AuthProviderContract> authProvider, Provider<MaintenanceProvider> maintenanceProvider
    ) {
        // No argument is checked here. A null provider is accepted and fails with
        // NullPointerException at its own get() call, the first time this factory's get() runs.
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.regionProvider = regionProvider;
        this.countryProvider = countryProvider;
        this.appConfigProvider = appConfigProvider;
        this.stringsProvider = stringsProvider;
        this.syveViaProvider = syveViaProvider;
        this.vehicleTypeProvider = vehicleTypeProvider;
        this.surveyProvider = surveyProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;

        this.authProvider = authProvider;
        this.maintenanceProvider = maintenanceProvider;
    }

    /**
     * The parameter order matches the constructor's exactly. Reordering one means updating the
     * other and every caller, because several parameters share the Provider wrapper type.
     */
    public static SelectRegionPresenterFactory_CreatePresenterFactory create(
        SelectRegionPresenterFactory module,
        Provider<SelectRegionFragment> fragmentProvider,
        Provider<RegionProvider> regionProvider,
        Provider<CountryRepository> countryProvider,
        Provider<AppConfigRepository> appConfigProvider,
        Provider<LocalizedStrings> stringsProvider,
        Provider<SyveViaRepository> syveViaProvider,
        Provider<VehicleTypesRepository> vehicleTypeProvider,
        Provider<SurveyRepository> surveyProvider,
        Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
        Provider<AuthProviderContract> authProvider,
        Provider<MaintenanceProvider> maintenanceProvider) {
        // Each call returns a new factory, but the provider references are stored as passed, so
        // two factories built from the same providers resolve through the same objects.
        return new SelectRegionPresenterFactory_CreatePresenterFactory(module, fragmentProvider, regionProvider, countryProvider, appConfigProvider, stringsProvider, syveViaProvider, vehicleTypeProvider, surveyProvider, firebaseConfigProvider, authProvider, maintenanceProvider);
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
        LocalizedStrings stringsProvider,
        SyveViaRepository syveViaProvider,
        VehicleTypesRepository vehicleTypeProvider,
        SurveyRepository surveyProvider,
        FirebaseConfigProviderContract firebaseConfigProvider,
        AuthProviderContract authProvider,
        MaintenanceProvider maintenanceProvider
    ) {
        // Eleven arguments are passed by position into createPresenter, so their order here must
        // track that method's signature.
        return Preconditions.checkNotNullFromProvides(module.createPresenter(
            fragmentProvider,
            regionProvider,
            countryProvider,
            appConfigProvider,
            stringsProvider,
            syveViaProvider,
            vehicleTypeProvider,
            surveyProvider,
            firebaseConfigProvider,
            authProvider,
            maintenanceProvider));
    }

    /**
     * Java evaluates the arguments below left to right. If one provider throws, the providers
     * after it are never asked and createPresenter is not called.
     */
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
            stringsProvider.get(),
            syveViaProvider.get(),
            vehicleTypeProvider.get(),
            surveyProvider.get(),
            firebaseConfigProvider.get(),
            authProvider.get(),
            maintenanceProvider.get());
    }
}
