/*
 * Builds OrdersPresenter instances from one OrdersPresenterFactory instance and six providers: app
 * config, remote config, localized strings, maintenance, tips popups control and holiday data.
 * Nothing is resolved when this object is created. Each get call resolves all six providers and
 * passes the values through provideOrdersPresenter, which calls factory.create and throws if that
 * returns null.
 */
package com.zenberel.delivery.client.order_list_ui;

import com.zenberel.delivery.client.model.holiday.HolidayProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import maintenance.MaintenanceProvider;

import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

public final class OrdersPresenterFactory_CreateFactory implements Factory<OrdersPresenter> {
    /**
     * Held directly and reused for every presenter built; only the six collaborators are looked up
     * through providers.
     */
    private final OrdersPresenterFactory factory;
    private final javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider;
    private final javax.inject.Provider<FirebaseConfigProviderContract> firebaseConfigProviderProvider;
    private final javax.inject.Provider<LocalizedStrings> localizedStringsProvider;
    private final javax.inject.Provider<MaintenanceProvider> maintenanceProviderProvider;
    /**
     * TipsPopupsControl is the type that RecipientPointsPresenterFactory in this package produces.
     */
    private final javax.inject.Provider<TipsPopupsControl> tipsPopupsControlProvider;
    private final javax.inject.Provider<HolidayProvider> holidayProviderProvider;

    /**
     * Stores references only, with no null checks and no provider queried, so a null provider
     * fails only when get is called.
     */
    public OrdersPresenterFactory_CreateFactory(final OrdersPresenterFactory factory, final javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider, final javax.inject.Provider<FirebaseConfigProviderContract> firebaseConfigProviderProvider, final javax.inject.Provider<LocalizedStrings> localizedStringsProvider, final javax.inject.Provider<MaintenanceProvider> maintenanceProviderProvider, final javax.inject.Provider<TipsPopupsControl> tipsPopupsControlProvider, final javax.inject.Provider<HolidayProvider> holidayProviderProvider) {
        this.factory = factory;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
        this.firebaseConfigProviderProvider = firebaseConfigProviderProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        this.maintenanceProviderProvider = maintenanceProviderProvider;
        this.tipsPopupsControlProvider = tipsPopupsControlProvider;
        this.holidayProviderProvider = holidayProviderProvider;
    }

    /**
     * Same parameters as the constructor; it returns a new wrapper on every call.
     */
    public static OrdersPresenterFactory_CreateFactory create(final OrdersPresenterFactory factory, final javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider, final javax.inject.Provider<FirebaseConfigProviderContract> firebaseConfigProviderProvider, final javax.inject.Provider<LocalizedStrings> localizedStringsProvider, final javax.inject.Provider<MaintenanceProvider> maintenanceProviderProvider, final javax.inject.Provider<TipsPopupsControl> tipsPopupsControlProvider, final javax.inject.Provider<HolidayProvider> holidayProviderProvider) {
        return new OrdersPresenterFactory_CreateFactory(factory, appConfigRepositoryProvider, firebaseConfigProviderProvider, localizedStringsProvider, maintenanceProviderProvider, tipsPopupsControlProvider, holidayProviderProvider);
    }

    /**
     * Static entry for callers that already hold resolved values. The result passes through
     * Preconditions.checkNotNullFromProvides before return.
     */
    public static OrdersPresenter provideOrdersPresenter(final OrdersPresenterFactory factory, final AppConfigRepository appConfigRepository, final FirebaseConfigProviderContract firebaseConfigProvider, final LocalizedStrings localizedStrings, final MaintenanceProvider maintenanceProvider, final TipsPopupsControl tipsPopupsControl, final HolidayProvider holidayProvider) {
        return Preconditions.checkNotNullFromProvides(factory.create(appConfigRepository, firebaseConfigProvider, localizedStrings, maintenanceProvider, tipsPopupsControl, holidayProvider));
    }

    @Override
    public OrdersPresenter get() {
        // Providers are queried left to right, in the order factory.create expects its arguments;
        // a provider that throws stops the call before create runs. Nothing is cached here, so
        // every get goes through factory.create again.
        return provideOrdersPresenter(this.factory, this.appConfigRepositoryProvider.get(), this.firebaseConfigProviderProvider.get(), this.localizedStringsProvider.get(), this.maintenanceProviderProvider.get(), this.tipsPopupsControlProvider.get(), this.holidayProviderProvider.get());
    }
}
