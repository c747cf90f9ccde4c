/*
 * Builds the tariff details stack by hand in dependency order. The API comes from ApiProvider and
 * is combined with the database, RawTextReader and clock into a SyveViaNetworkResource. That
 * resource and the auth provider then back a SyveViaProvider, which is returned as the repository.
 */
package ru.mibetec.model.tariff_details

import app.clock.Clock
import database.AppDatabase
import app.localization.RawTextReader
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.tariff_details.local.SyveVia
import ru.mibetec.model.tariff_details.local.SyveViaNetworkResource
import ru.mibetec.model.tariff_details.remote.SyveViaApi

class SyveViaModule {
    /**
     * ApiProvider creates the implementation from the SyveViaApi interface's annotations.
     */
    fun provideSyveViaApi(apiBuilder: ApiProvider): SyveViaApi {
        return apiBuilder.createApi(SyveViaApi::class.java)
    }

    /**
     * Builds a new SyveViaNetworkResource on every call, so callers needing shared state
     * must reuse one instance.
     */
    fun provideNetworkResource(
            api: SyveViaApi,
            database: AppDatabase,
            resources: RawTextReader,
            clock: Clock
    ): NetworkResource<List<SyveVia>> {
        return SyveViaNetworkResource(api, database, resources, clock)
    }

    fun provideSyveViaRepository(
            networkResource: NetworkResource<List<SyveVia>>,
            authProvider: AuthProviderContract
    ): SyveViaRepository {
        // Each call constructs a new provider, and each provider subscribes to user state in its
        // init, so several instances mean several refreshes per user change.
        return SyveViaProvider(networkResource, authProvider)
    }
}
