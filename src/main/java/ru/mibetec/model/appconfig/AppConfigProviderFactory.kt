/*
 * Creates the app config repository from its dependencies, so callers depend only on the
 * AppConfigRepository interface.
 */
package ru.mibetec.model.appconfig

import app.clock.Clock
import database.AppDatabase
import app.localization.RawTextReader
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.AuthProviderContract

class AppConfigProviderFactory {

    /**
     * Each call builds a new provider, which registers itself as the static instance and
     * subscribes to user state changes, so calling this more than once starts more refresh
     * subscriptions.
     */
    fun createProvider(
        apiBuilder: ApiProvider,
        database: AppDatabase,
        resources: RawTextReader,
        country: Country,
        authProvider: AuthProviderContract,
        clock: Clock
    ): AppConfigRepository {
        return AppConfigProvider(
            authProvider = authProvider,
            apiBuilder = apiBuilder,
            database = database,
            resources = resources,
            country = country,
            clock = clock
        )
    }
}
