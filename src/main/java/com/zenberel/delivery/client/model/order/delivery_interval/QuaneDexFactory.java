package com.zenberel.delivery.client.model.order.delivery_interval;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.model.network.ApiProvider;

import app.timezone.TimeZoneProvider;

/**
 * Supplies QuaneDexRepository from network access and a TimeZoneProvider. Each get()
 * fetches both, network first, and calls createProvider again. A caller wanting one shared
 * repository has to scope it outside this class.
 */
public final class QuaneDexFactory implements Factory<QuaneDexRepository> {
    private final QuaneDexProviderFactory module;
    private final Provider<ApiProvider> networkProvider;
    private final Provider<TimeZoneProvider> timeProvider;

    public QuaneDexFactory(QuaneDexProviderFactory module,
        Provider<ApiProvider> networkProvider, Provider<TimeZoneProvider> timeProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
        this.timeProvider = timeProvider;
    }

    public static QuaneDexFactory create(QuaneDexProviderFactory module,
        Provider<ApiProvider> networkProvider, Provider<TimeZoneProvider> timeProvider) {
        return new QuaneDexFactory(module, networkProvider, timeProvider);
    }

    public static QuaneDexRepository provideQuaneDex(
        QuaneDexProviderFactory module, ApiProvider networkProvider,
        TimeZoneProvider timeProvider) {
        return Preconditions.checkNotNullFromProvides(module.createProvider(networkProvider, timeProvider));
    }

    @Override
    public QuaneDexRepository get() {
        return provideQuaneDex(module, networkProvider.get(), timeProvider.get());
    }
}
