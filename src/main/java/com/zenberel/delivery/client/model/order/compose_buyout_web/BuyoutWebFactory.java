/*
 * Builds a ComposeBuyoutOrderWebUrlProvider from app configuration, network access and a Country
 * by delegating to ComposeBuyoutOrderWebProviderFactory.createProvider. The constructor and
 * create() store three Providers without calling them. get() resolves them and hands the
 * instances, together with the module, to the static provideBuyoutWeb, which is the only call into
 * the module and rejects a null result. Nothing is cached, so each get() can yield a new instance.
 */
package com.zenberel.delivery.client.model.order.compose_buyout_web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;

public final class BuyoutWebFactory implements Factory<ComposeBuyoutOrderWebUrlProvider> {
    private final ComposeBuyoutOrderWebProviderFactory module;
    /**
     * Resolved first in get(); its argument position matches createProvider's first parameter.
     */
    private final Provider<AppConfigRepository> appConfigProvider;
    private final Provider<ApiProvider> networkProvider;
    private final Provider<Country> countryProvider;

    public BuyoutWebFactory(ComposeBuyoutOrderWebProviderFactory module,
        Provider<AppConfigRepository> appConfigProvider, Provider<ApiProvider> networkProvider,
        Provider<Country> countryProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
        this.networkProvider = networkProvider;
        this.countryProvider = countryProvider;
    }

    public static BuyoutWebFactory create(ComposeBuyoutOrderWebProviderFactory module,
        Provider<AppConfigRepository> appConfigProvider, Provider<ApiProvider> networkProvider,
        Provider<Country> countryProvider) {
        return new BuyoutWebFactory(module, appConfigProvider, networkProvider, countryProvider);
    }

    public static ComposeBuyoutOrderWebUrlProvider provideBuyoutWeb(
        ComposeBuyoutOrderWebProviderFactory module, AppConfigRepository appConfigProvider,
        ApiProvider networkProvider, Country countryProvider) {
        // Arguments keep the order appConfig, network, country. A null result from createProvider
        // becomes a NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.createProvider(appConfigProvider, networkProvider, countryProvider));
    }

    @Override
    public ComposeBuyoutOrderWebUrlProvider get() {
        // The three get() calls run left to right. If appConfigProvider throws, the network and
        // country Providers are never asked.
        return provideBuyoutWeb(module, appConfigProvider.get(), networkProvider.get(), countryProvider.get());
    }
}
