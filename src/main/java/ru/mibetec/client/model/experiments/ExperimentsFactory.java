/*
 * Supplies an ExperimentsConfig to Dagger. Each call to get() takes an AuthProviderContract and an
 * ExperimentsNetworkResource from their providers and passes them to the module's createConfig.
 * The static provideExperiments holds that call, so it works without a factory instance. It also
 * rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package ru.mibetec.client.model.experiments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.experiments.local.ExperimentsNetworkResource;

import javax.inject.Provider;

public final class ExperimentsFactory implements Factory<ExperimentsConfig> {
    private final ExperimentsModule module;
    /**
     * Providers are resolved only inside get(), not at construction, so building this factory does
     * not build its inputs.
     */
    private final Provider<AuthProviderContract> authProvider;
    private final Provider<ExperimentsNetworkResource> networkResource;

    public ExperimentsFactory(ExperimentsModule experimentsModule, Provider<AuthProviderContract> authProvider, Provider<ExperimentsNetworkResource> networkResource) {
        this.module = experimentsModule;
        this.authProvider = authProvider;
        this.networkResource = networkResource;
    }

    public static ExperimentsFactory create(ExperimentsModule experimentsModule, Provider<AuthProviderContract> authProvider, Provider<ExperimentsNetworkResource> networkResource) {
        return new ExperimentsFactory(experimentsModule, authProvider, networkResource);
    }

    public static ExperimentsConfig provideExperiments(ExperimentsModule experimentsModule, AuthProviderContract authProviderContract, ExperimentsNetworkResource experimentsNetworkResource) {
        return Preconditions.checkNotNullFromProvides(experimentsModule.createConfig(authProviderContract, experimentsNetworkResource));
    }

    @Override
    public ExperimentsConfig get() {
        // The factory keeps no result, so each get() runs createConfig again on freshly fetched
        // inputs.
        return provideExperiments(this.module, this.authProvider.get(), this.networkResource.get());
    }
}
