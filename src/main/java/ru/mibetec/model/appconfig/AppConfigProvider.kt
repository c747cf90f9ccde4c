/*
 * Holds the server and client app configs, each backed by a network resource that shares the
 * database, raw text reader, country and clock. Building the provider registers it as the static
 * instance and starts refreshing both configs every time the auth provider emits a user state.
 * Callers either get a Single that runs a refresh or read a property that blocks until the
 * resource has non-null data.
 */
package ru.mibetec.model.appconfig

import android.annotation.SuppressLint
import app.clock.Clock
import com.google.gson.GsonBuilder
import database.AppDatabase
import io.reactivex.Single
import app.localization.RawTextReader
import app.logging.crit
import app.logging.info
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.client.local.AppClientConfig
import ru.mibetec.model.appconfig.client.local.AppClientConfigNetworkResource
import ru.mibetec.model.appconfig.client.remote.AppClientConfigApi
import ru.mibetec.model.appconfig.server.local.AppServerConfig
import ru.mibetec.model.appconfig.server.local.AppServerConfigNetworkResource
import ru.mibetec.model.appconfig.server.remote.AppServerConfigApi

@SuppressLint("CheckResult")
class AppConfigProvider(
    private val authProvider: AuthProviderContract,
    private val apiBuilder: ApiProvider,
    private val database: AppDatabase,
    private val resources: RawTextReader,
    private val country: Country,
    clock: Clock
) : AppConfigRepository {

    /**
     * Both APIs are built with serializeNulls, so null fields are written into the JSON instead of
     * being omitted.
     */
    private val serverConfigApi: AppServerConfigApi =
        apiBuilder.createApi(AppServerConfigApi::class.java, gsonBuilder = GsonBuilder().serializeNulls())
    private val clientConfigApi: AppClientConfigApi =
        apiBuilder.createApi(AppClientConfigApi::class.java, gsonBuilder = GsonBuilder().serializeNulls())
    private val serverConfigResource = AppServerConfigNetworkResource(
        serverConfigApi,
        database,
        resources,
        country,
        clock
    )
    private val clientConfigResource = AppClientConfigNetworkResource(
        clientConfigApi,
        database,
        resources,
        country,
        clock
    )

    /**
     * The instance is assigned before the subscription so requireInstance works once construction
     * finishes; the user state itself is ignored and serves only as a refresh trigger.
     */
    init {
        instance = this
        // Refresh both configs whenever the current user state is emitted
        authProvider.observeCurrentUserState().subscribe { authState ->
            getServerConfigSingle().subscribe(
                { info { "Server config updated" } },
                { crit(it) { "Failed to update config" } }
            )
            // Client and server refreshes are subscribed independently, so one failing does not
            // stop the other, and each failure is only logged.
            forceUpdateClientConfig().subscribe(
                { info { "Client config updated" } },
                { crit(it) { "Failed to update config" } }
            )
        }
    }

    /**
     * Each call runs a new update; if the result carries null data, the !! throws and the Single
     * fails.
     */
    override fun getServerConfigSingle(): Single<AppServerConfig> {
        return serverConfigResource.update().map { it.data!! }
    }

    /**
     * Blocks the calling thread until the resource emits an item with non-null data, then returns
     * that data; it does not itself start an update.
     */
    override val serverConfig: AppServerConfig
        get() = serverConfigResource.observe()
            .filter { it.data != null }
            .blockingFirst()
            .data!!

    fun forceUpdateClientConfig(): Single<AppClientConfig> {
        return clientConfigResource.update().map { it.data!! }
    }

    override val clientConfig: AppClientConfig
        get() = clientConfigResource.observe()
            .filter { it.data != null }
            .blockingFirst()
            .data!!

    override fun getClientConfigResource(): AppClientConfigNetworkResource {
        return clientConfigResource
    }

    override fun getServerConfigResource(): AppServerConfigNetworkResource {
        return serverConfigResource
    }

    companion object {

        /**
         * Holds the most recently constructed provider; creating another one replaces it.
         */
        private var instance: AppConfigRepository? = null

        /**
         * Throws IllegalStateException until a provider has been constructed.
         */
        @JvmStatic
        fun requireInstance(): AppConfigRepository {
            return instance
                ?: throw IllegalStateException("Inject ${Companion::class.java.simpleName} at Application.onCreate()")
        }
    }
}
