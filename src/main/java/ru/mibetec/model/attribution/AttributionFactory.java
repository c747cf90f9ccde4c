/*
 * Supplies an AttributionProviderContract from a network client and an auth provider. get resolves
 * both providers and passes them, with the module object, to
 * AttributionProviderFactory.createAttributionProvider through the static
 * provideAttributionRepository, which can also be called directly. Nothing is cached here, so each
 * get yields whatever the module builds on that call.
 */
package ru.mibetec.model.attribution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.client.model.auth.AuthProviderContract;

public final class AttributionFactory implements Factory<AttributionProviderContract> {
    private final AttributionProviderFactory attributionModule;
    private final Provider<ApiProvider> networkClientProvider;
    private final Provider<AuthProviderContract> authProviderProvider;

    public AttributionFactory(AttributionProviderFactory attributionModule,
            Provider<ApiProvider> networkClientProvider,
            Provider<AuthProviderContract> authProviderProvider) {
        this.attributionModule = attributionModule;
        this.networkClientProvider = networkClientProvider;
        this.authProviderProvider = authProviderProvider;
    }

    public static AttributionProviderContract provideAttributionRepository(
            AttributionProviderFactory attributionModule, ApiProvider networkClient,
            AuthProviderContract authProvider) {
        // A null from createAttributionProvider raises a NullPointerException here, so a null is
        // never returned.
        return Preconditions.checkNotNullFromProvides(attributionModule.createAttributionProvider(networkClient, authProvider));
    }

    public static AttributionFactory create(AttributionProviderFactory attributionModule,
            Provider<ApiProvider> networkClientProvider,
            Provider<AuthProviderContract> authProviderProvider) {
        return new AttributionFactory(attributionModule, networkClientProvider, authProviderProvider);
    }

    @Override public AttributionProviderContract get() {
        // The network client is resolved before the auth provider on every call.
        return provideAttributionRepository(attributionModule, networkClientProvider.get(), authProviderProvider.get());
    }
}
