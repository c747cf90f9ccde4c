/*
 * Wires the experiments feature together. createNetworkResource builds the remote API and the
 * cached resource around it, and createConfig wraps that resource first in an ExperimentsProvider
 * and then in an ExperimentsConfigProvider. The resource must exist before createConfig is called,
 * and the returned config starts listening to auth state as soon as it is built.
 */
package ru.mibetec.client.model.experiments

import database.AppDatabase
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.experiments.local.ExperimentsNetworkResource
import ru.mibetec.client.model.experiments.remote.ExperimentsApi
import app.clock.Clock

class ExperimentsModule {

    fun createConfig(
        authProvider: AuthProviderContract,
        experimentsNetworkResource: ExperimentsNetworkResource
    ): ExperimentsConfig {
        return ExperimentsConfigProvider(
            ExperimentsProvider(
                experimentsNetworkResource
            ), authProvider = authProvider
        )
    }

    fun createNetworkResource(
        apiBuilder: ApiProvider,
        database: AppDatabase,
        clock: Clock
    ): ExperimentsNetworkResource {
        val api = apiBuilder.createApi(ExperimentsApi::class.java)
        return ExperimentsNetworkResource(api, database, clock)
    }
}
