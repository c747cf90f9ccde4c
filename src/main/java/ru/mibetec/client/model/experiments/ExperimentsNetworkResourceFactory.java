/*
 * Builds an ExperimentsNetworkResource for Dagger from an ApiProvider, an AppDatabase and a Clock.
 * Each is fetched from its provider when get() runs and handed to the module's
 * createNetworkResource. The static provideExperimentsNetworkResource makes the call and throws if
 * the module returns null. The type it yields is the second input that ExperimentsFactory asks
 * for.
 */
package ru.mibetec.client.model.experiments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clock.Clock;
import database.AppDatabase;
import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.client.model.experiments.local.ExperimentsNetworkResource;

import javax.inject.Provider;

public final class ExperimentsNetworkResourceFactory implements Factory<ExperimentsNetworkResource> {
    private final ExperimentsModule module;
    private final Provider<ApiProvider> network;
    private final Provider<AppDatabase> localSource;
    private final Provider<Clock> clock;

    public ExperimentsNetworkResourceFactory(ExperimentsModule experimentsModule, Provider<ApiProvider> network, Provider<AppDatabase> localSource, Provider<Clock> clock) {
        this.module = experimentsModule;
        this.network = network;
        this.localSource = localSource;
        this.clock = clock;
    }

    public static ExperimentsNetworkResourceFactory create(ExperimentsModule experimentsModule, Provider<ApiProvider> network, Provider<AppDatabase> localSource, Provider<Clock> clock) {
        return new ExperimentsNetworkResourceFactory(experimentsModule, network, localSource, clock);
    }

    public static ExperimentsNetworkResource provideExperimentsNetworkResource(ExperimentsModule experimentsModule, ApiProvider apiProvider, AppDatabase appDatabase, Clock clock) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException at
        // injection time rather than at first use.
        return Preconditions.checkNotNullFromProvides(experimentsModule.createNetworkResource(apiProvider, appDatabase, clock));
    }

    @Override
    public ExperimentsNetworkResource get() {
        // Providers are read in argument order (network, database, clock), and nothing is cached
        // between calls.
        return provideExperimentsNetworkResource(this.module, this.network.get(), this.localSource.get(), this.clock.get());
    }
}
