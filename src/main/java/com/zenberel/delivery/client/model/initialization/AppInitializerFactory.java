/*
 * Dagger factory that assembles the InitializationContract from twenty-two dependencies. They run
 * from notification and location-permission state through auth, config, translations, region,
 * chat, auto-update, payment, order and recipient-point data to a user database and DAO, a session
 * store and an app-start tracker. The factory only stores the module and one provider per
 * dependency, and nothing is resolved until get() runs. get() then asks every provider for its
 * value and hands them all, in a fixed positional order, to the static provideInitializer. That
 * method delegates to the module's createInitializationProvider and throws if it returns null.
 */
package com.zenberel.delivery.client.model.initialization;

import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract;
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeProviderApi;

import javax.inject.Provider;

import launch.AppStartTracker;

import location.permission.LocationPermissionStore;

import notifications.NotificationSettings;

import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.session.SessionStore;
import ru.mibetec.base.translations.TranslationsSource;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.auth.local.UserDao;
import ru.mibetec.client.model.experiments.ExperimentsConfig;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.attribution.AttributionProviderContract;
import ru.mibetec.model.bank_card.BankCardSource;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.order.RecipientPointRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.vehicle_type.VehicleTypesRepository;
import ru.mibetec.push_token.PushTokenRepository;

import database.UserDatabase;

public final class AppInitializerFactory implements dagger.internal.Factory<InitializationContract> {
    /**
     * The only call made on this module is createInitializationProvider, inside
     * provideInitializer.
     */
    private final StartupInitializationProviderFactory module;
    private final Provider<NotificationSettings> notificationSettingsProvider;
    private final Provider<LocationPermissionStore> locationPermissionStoreProvider;

    /**
     * Field order here differs from parameter order: attribution is declared before translations
     * and region, but the constructor takes it after firebase config.
     */
    private final Provider<AuthProviderContract> authProvider;
    private final Provider<AppConfigRepository> appConfigProvider;
    private final Provider<AttributionProviderContract> attributionProvider;
    private final Provider<ChatDelegate> chatProvider;
    private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;
    private final Provider<TranslationsSource> translationsProvider;
    private final Provider<RegionProvider> regionProvider;
    /**
     * Same contract type that AutoUpdateModule_ProvideAutoUpdateProviderFactory produces.
     */
    private final Provider<AutoUpdateProviderContract> autoUpdateProvider;
    private final Provider<VehicleTypesRepository> vehicleTypeProvider;
    private final Provider<BankCardSource> bankCardProvider;
    private final Provider<PushTokenRepository> pushTokenProvider;
    private final Provider<ExperimentsConfig> experimentsProvider;
    /**
     * Supplies a Country value itself rather than a repository for it.
     */
    private final Provider<Country> countryProvider;
    /**
     * Supplies the UserDao that provideInitializer receives as userDao.
     */
    private final Provider<UserDao> authLocalProvider;
    /**
     * Supplies the SessionStore that provideInitializer receives as sessionStore.
     */
    private final Provider<SessionStore> sessionStateProvider;
    private final Provider<UserDatabase> userDatabaseProvider;
    private final Provider<PaymentTypeProviderApi> paymentTypeProvider;
    private final Provider<AppStartTracker> appStartTrackerProvider;
    private final Provider<OrderRepository> orderProvider;
    private final Provider<RecipientPointRepository> recipientPointProvider;

    /**
     * Callers must follow this parameter order, not the field order. Every provider has a distinct
     * type argument, so a misplaced argument fails to compile rather than wiring the wrong
     * dependency.
     */
    public AppInitializerFactory(StartupInitializationProviderFactory module,
                                 Provider<NotificationSettings> notificationSettingsProvider,
                                 Provider<LocationPermissionStore> locationPermissionStoreProvider,
                                 Provider<AuthProviderContract> authProvider, Provider<AppConfigRepository> appConfigProvider, Provider<TranslationsSource> translationsProvider, Provider<RegionProvider> regionProvider, Provider<ChatDelegate> chatProvider, Provider<FirebaseConfigProviderContract> firebaseConfigProvider, Provider<AttributionProviderContract> attributionProvider, Provider<AutoUpdateProviderContract> autoUpdateProvider, Provider<VehicleTypesRepository> vehicleTypeProvider, Provider<BankCardSource> bankCardProvider, Provider<PushTokenRepository> pushTokenProvider, Provider<ExperimentsConfig> experimentsProvider, Provider<Country> countryProvider, Provider<UserDao> authLocalProvider, Provider<SessionStore> sessionStateProvider, Provider<UserDatabase> userDatabaseProvider, Provider<PaymentTypeProviderApi> paymentTypeProvider, Provider<AppStartTracker> appStartTrackerProvider, Provider<OrderRepository> orderProvider, Provider<RecipientPointRepository> recipientPointProvider) {
        this.module = module;
        this.notificationSettingsProvider = notificationSettingsProvider;
        this.locationPermissionStoreProvider = locationPermissionStoreProvider;
        this.authProvider = authProvider;
        this.appConfigProvider = appConfigProvider;
        this.translationsProvider = translationsProvider;
        this.regionProvider = regionProvider;
        this.chatProvider = chatProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
        this.attributionProvider = attributionProvider;
        this.autoUpdateProvider = autoUpdateProvider;
        this.vehicleTypeProvider = vehicleTypeProvider;
        this.bankCardProvider = bankCardProvider;
        this.pushTokenProvider = pushTokenProvider;
        this.experimentsProvider = experimentsProvider;
        this.countryProvider = countryProvider;
        this.authLocalProvider = authLocalProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.userDatabaseProvider = userDatabaseProvider;
        this.paymentTypeProvider = paymentTypeProvider;
        this.appStartTrackerProvider = appStartTrackerProvider;
        this.orderProvider = orderProvider;
        this.recipientPointProvider = recipientPointProvider;
    }

    /**
     * Forwards every argument unchanged and in the same order to the constructor; it adds no
     * checks.
     */
    public static AppInitializerFactory create(StartupInitializationProviderFactory module,
                                               Provider<NotificationSettings> notificationSettingsProvider,
                                               Provider<LocationPermissionStore> locationPermissionStoreProvider,
                                               Provider<AuthProviderContract> authProvider, Provider<AppConfigRepository> appConfigProvider, Provider<TranslationsSource> translationsProvider, Provider<RegionProvider> regionProvider, Provider<ChatDelegate> chatProvider, Provider<FirebaseConfigProviderContract> firebaseConfigProvider, Provider<AttributionProviderContract> attributionProvider, Provider<AutoUpdateProviderContract> autoUpdateProvider, Provider<VehicleTypesRepository> vehicleTypeProvider, Provider<BankCardSource> bankCardProvider, Provider<PushTokenRepository> pushTokenProvider, Provider<ExperimentsConfig> experimentsProvider, Provider<Country> countryProvider, Provider<UserDao> authLocalProvider, Provider<SessionStore> sessionStateProvider, Provider<UserDatabase> userDatabaseProvider, Provider<PaymentTypeProviderApi> paymentTypeProvider, Provider<AppStartTracker> appStartTrackerProvider, Provider<OrderRepository> orderProvider, Provider<RecipientPointRepository> recipientPointProvider) {
        return new AppInitializerFactory(module, notificationSettingsProvider, locationPermissionStoreProvider, authProvider, appConfigProvider, translationsProvider, regionProvider, chatProvider, firebaseConfigProvider, attributionProvider, autoUpdateProvider, vehicleTypeProvider, bankCardProvider, pushTokenProvider, experimentsProvider, countryProvider, authLocalProvider, sessionStateProvider, userDatabaseProvider, paymentTypeProvider, appStartTrackerProvider, orderProvider, recipientPointProvider);
    }

    /**
     * Takes the module plus twenty-two resolved dependencies and passes them on in the same order.
     * The last two are the OrderRepository and the RecipientPointRepository, named repository and
     * repositoryRecipient. Being static, it can be called with ready instances without building
     * the factory.
     */
    public static InitializationContract provideInitializer(StartupInitializationProviderFactory module,
                                                            NotificationSettings notificationSettings,
                                                            LocationPermissionStore locationPermissionStore,
                                                            AuthProviderContract authProvider, AppConfigRepository appConfigRepository, TranslationsSource translationsSource, RegionProvider regionProvider, ChatDelegate chatDelegate, FirebaseConfigProviderContract firebaseConfigProviderContract, AttributionProviderContract attributionProviderContract, AutoUpdateProviderContract autoUpdateProviderContract, VehicleTypesRepository vehicleTypesRepository, BankCardSource bankCardSource, PushTokenRepository pushTokenRepository, ExperimentsConfig experimentsConfig, Country country, UserDao userDao, SessionStore sessionStore, UserDatabase userDatabase, PaymentTypeProviderApi paymentTypeProviderApi, AppStartTracker appStartTracker, OrderRepository repository, RecipientPointRepository repositoryRecipient) {
        // checkNotNullFromProvides turns a null from the module into an exception, so callers of
        // get() never receive null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.createInitializationProvider(notificationSettings, locationPermissionStore, authProvider, appConfigRepository, translationsSource, regionProvider, chatDelegate, firebaseConfigProviderContract, attributionProviderContract, autoUpdateProviderContract, vehicleTypesRepository, bankCardSource, pushTokenRepository, experimentsConfig, country, userDao, sessionStore, userDatabase, paymentTypeProviderApi, appStartTracker, repository, repositoryRecipient));
    }

    @Override
    public InitializationContract get() {
        // Every provider is asked for its value on each call, left to right in parameter order, so
        // each get() resolves all twenty-two dependencies before the module is called. If any
        // provider throws, the initializer is not created.
        return provideInitializer(module, notificationSettingsProvider.get(), locationPermissionStoreProvider.get(), authProvider.get(),
                appConfigProvider.get(), translationsProvider.get(), regionProvider.get(), chatProvider.get(),
                firebaseConfigProvider.get(), attributionProvider.get(), autoUpdateProvider.get(), vehicleTypeProvider.get(),
                bankCardProvider.get(), pushTokenProvider.get(), experimentsProvider.get(),
                countryProvider.get(), authLocalProvider.get(), sessionStateProvider.get(),
                userDatabaseProvider.get(), paymentTypeProvider.get(), appStartTrackerProvider.get(),
                orderProvider.get(), recipientPointProvider.get());
    }
}
