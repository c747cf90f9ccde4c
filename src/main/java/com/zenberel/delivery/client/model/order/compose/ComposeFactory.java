/*
 * Builds a ComposeOrderProviderContract by gathering twenty collaborators and handing them to
 * ComposeOrderProviderFactory.createComposeOrderProvider. The constructor and create() only store
 * the module and the Providers, and nothing is resolved until get(). get() unwraps each Provider
 * and passes the resulting instances to the static provideOrderCompose. Within this class, that
 * static method is the only call into the module, and it turns a null result into an exception, so
 * get() either returns a non-null contract or throws. The FormStateSaver and ComposeOrderDefaults
 * it takes are the types LocalComposeFactory and DefaultDataFactory produce, and WhiteLabelFactory
 * asks for the contract type this class yields.
 */
package com.zenberel.delivery.client.model.order.compose;

import com.zenberel.delivery.client.model.order.compose.local.FormStateSaver;
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import database.UserDatabase;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.experiments.ExperimentsConfig;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.attribution.AttributionProviderContract;
import ru.mibetec.model.geocoder.GeocoderService;
import ru.mibetec.model.insurance_templates.InsuranceTemplatesSource;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.tariff_details.SyveViaRepository;
import ru.mibetec.model.vehicle_type.VehicleTypesRepository;

import testutils.TestUtilsProvider;

import app.timezone.TimeZoneProvider;

/**
 * Supplies ComposeOrderProviderContract by handing twenty collaborators to createComposeOrderProvider. It
 * keeps no instance of its own, so every get() asks the module again and resolves every Provider
 * again.
 */
public final class ComposeFactory implements Factory<ComposeOrderProviderContract> {
    /**
     * The same module instance is used on every get(), so any state it keeps carries over from one
     * built contract to the next.
     */
    private final ComposeOrderProviderFactory module;
    /**
     * One Provider per parameter of createComposeOrderProvider, declared in the order the module
     * takes them; get() resolves them in this same order.
     */
    private final Provider<ApiProvider> networkProvider;
    private final Provider<UserDatabase> databaseProvider;
    private final Provider<AppConfigRepository> appConfigProvider;
    private final Provider<VehicleTypesRepository> vehicleTypeProvider;
    private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;
    private final Provider<OrderRepository> orderProvider;
    /**
     * Supplies the ComposeOrderDefaults argument, the type DefaultDataFactory builds from a
     * BankCardSource.
     */
    private final Provider<ComposeOrderDefaults> defaultDataProvider;
    private final Provider<AuthProviderContract> authProvider;
    private final Provider<TestUtilsProvider> testUtilsProvider;
    private final Provider<SyveViaRepository> tariffProvider;
    private final Provider<TimeZoneProvider> timeProvider;
    private final Provider<ExperimentsConfig> experimentsProvider;
    private final Provider<GeocoderService> geocoderProvider;
    private final Provider<AnalyticsProvider> analyticsProvider;
    /**
     * Supplies the FormStateSaver argument, the type LocalComposeFactory obtains from
     * createFormStateSaver on the same kind of module.
     */
    private final Provider<FormStateSaver> localComposeProvider;
    private final Provider<AttributionProviderContract> attributionProvider;
    private final Provider<RegionProvider> regionProvider;
    private final Provider<InsuranceTemplatesSource> insuranceProvider;
    private final Provider<PhoneFormatter> phoneFormatterProvider;
    /**
     * Last argument; it is resolved after the other nineteen, so it is never requested when an
     * earlier Provider throws.
     */
    private final Provider<Country> countryProvider;

    /**
     * Only stores references and calls no Provider, so building this factory cannot fail because a
     * dependency cannot be built. A null Provider is not rejected here; it surfaces as a
     * NullPointerException on the first get().
     */
    public ComposeFactory(ComposeOrderProviderFactory module,
        Provider<ApiProvider> networkProvider,
        Provider<UserDatabase> databaseProvider,
        Provider<AppConfigRepository> appConfigProvider,
        Provider<VehicleTypesRepository> vehicleTypeProvider,
        Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
        Provider<OrderRepository> orderProvider,
        Provider<ComposeOrderDefaults> defaultDataProvider,
        Provider<AuthProviderContract> authProvider,
        Provider<TestUtilsProvider> testUtilsProvider,
        Provider<SyveViaRepository> tariffProvider,
        Provider<TimeZoneProvider> timeProvider,
        Provider<ExperimentsConfig> experimentsProvider,
        Provider<GeocoderService> geocoderProvider,
        Provider<AnalyticsProvider> analyticsProvider,
        Provider<FormStateSaver> localComposeProvider,
        Provider<AttributionProviderContract> attributionProvider,
        Provider<RegionProvider> regionProvider,
        Provider<InsuranceTemplatesSource> insuranceProvider,
        Provider<PhoneFormatter> phoneFormatterProvider,
        Provider<Country> countryProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
        this.databaseProvider = databaseProvider;
        this.appConfigProvider = appConfigProvider;
        this.vehicleTypeProvider = vehicleTypeProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
        this.orderProvider = orderProvider;
        this.defaultDataProvider = defaultDataProvider;
        this.authProvider = authProvider;
        this.testUtilsProvider = testUtilsProvider;
        this.tariffProvider = tariffProvider;
        this.timeProvider = timeProvider;
        this.experimentsProvider = experimentsProvider;
        this.geocoderProvider = geocoderProvider;
        this.analyticsProvider = analyticsProvider;
        this.localComposeProvider = localComposeProvider;
        this.attributionProvider = attributionProvider;
        this.regionProvider = regionProvider;
        this.insuranceProvider = insuranceProvider;
        this.phoneFormatterProvider = phoneFormatterProvider;
        this.countryProvider = countryProvider;
    }

    /**
     * Static counterpart of the constructor with the same parameter order. Each call returns a new
     * factory, and no instance is shared between calls.
     */
    public static ComposeFactory create(
        ComposeOrderProviderFactory module,
        Provider<ApiProvider> networkProvider,
        Provider<UserDatabase> databaseProvider,
        Provider<AppConfigRepository> appConfigProvider,
        Provider<VehicleTypesRepository> vehicleTypeProvider,
        Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
        Provider<OrderRepository> orderProvider,
        Provider<ComposeOrderDefaults> defaultDataProvider,
        Provider<AuthProviderContract> authProvider,
        Provider<TestUtilsProvider> testUtilsProvider,
        Provider<SyveViaRepository> tariffProvider,
        Provider<TimeZoneProvider> timeProvider,
        Provider<ExperimentsConfig> experimentsProvider,
        Provider<GeocoderService> geocoderProvider,
        Provider<AnalyticsProvider> analyticsProvider,
        Provider<FormStateSaver> localComposeProvider,
        Provider<AttributionProviderContract> attributionProvider,
        Provider<RegionProvider> regionProvider,
        Provider<InsuranceTemplatesSource> insuranceProvider,
        Provider<PhoneFormatter> phoneFormatterProvider,
        Provider<Country> countryProvider) {
        return new ComposeFactory(module, networkProvider, databaseProvider, appConfigProvider, vehicleTypeProvider, firebaseConfigProvider, orderProvider, defaultDataProvider, authProvider, testUtilsProvider, tariffProvider, timeProvider, experimentsProvider, geocoderProvider, analyticsProvider, localComposeProvider, attributionProvider, regionProvider, insuranceProvider, phoneFormatterProvider, countryProvider);
    }

    /**
     * Lets a caller that already holds the twenty instances build the contract without any
     * Providers. Every argument except module is forwarded unchanged and in the same order to
     * createComposeOrderProvider.
     */
    public static ComposeOrderProviderContract provideOrderCompose(
        ComposeOrderProviderFactory module,
        ApiProvider networkProvider,
        UserDatabase databaseProvider,
        AppConfigRepository appConfigProvider,
        VehicleTypesRepository vehicleTypeProvider,
        FirebaseConfigProviderContract firebaseConfigProvider,
        OrderRepository orderProvider,
        ComposeOrderDefaults defaultDataProvider,
        AuthProviderContract authProvider,
        TestUtilsProvider testUtilsProvider,
        SyveViaRepository tariffProvider,
        TimeZoneProvider timeProvider,
        ExperimentsConfig experimentsProvider,
        GeocoderService geocoderProvider,
        AnalyticsProvider analyticsProvider,
        FormStateSaver localComposeProvider,
        AttributionProviderContract attributionProvider,
        RegionProvider regionProvider,
        InsuranceTemplatesSource insuranceProvider,
        PhoneFormatter phoneFormatterProvider,
        Country countryProvider) {
        // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns
        // null, so callers of this method and of get() never receive null.
        return Preconditions.checkNotNullFromProvides(module.createComposeOrderProvider(networkProvider, databaseProvider, appConfigProvider, vehicleTypeProvider, firebaseConfigProvider, orderProvider, defaultDataProvider, authProvider, testUtilsProvider, tariffProvider, timeProvider, experimentsProvider, geocoderProvider, analyticsProvider, localComposeProvider, attributionProvider, regionProvider, insuranceProvider, phoneFormatterProvider, countryProvider));
    }

    /**
     * Any failure to build a dependency shows up here at call time rather than when the factory is
     * created.
     */
    @Override
    public ComposeOrderProviderContract get() {
        // Java evaluates these get() calls left to right on every invocation. If any one throws,
        // the remaining ones never run and no ComposeOrderProviderContract is produced.
        return provideOrderCompose(module, networkProvider.get(), databaseProvider.get(), appConfigProvider.get(), vehicleTypeProvider.get(), firebaseConfigProvider.get(), orderProvider.get(), defaultDataProvider.get(), authProvider.get(), testUtilsProvider.get(), tariffProvider.get(), timeProvider.get(), experimentsProvider.get(), geocoderProvider.get(), analyticsProvider.get(), localComposeProvider.get(), attributionProvider.get(), regionProvider.get(), insuranceProvider.get(), phoneFormatterProvider.get(), countryProvider.get());
    }
}
