/*
 * Declares the app configuration contract with two configs, server and client. Each is exposed as
 * a plain property and as a NetworkResource, and the server config can also be read as an RxJava
 * Single.
 */
package ru.mibetec.model.appconfig

import io.reactivex.Single

import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.model.appconfig.client.local.AppClientConfig
import ru.mibetec.model.appconfig.server.local.AppServerConfig

interface AppConfigRepository {

    // === Server config ===

    fun getServerConfigSingle(): Single<AppServerConfig>

    val serverConfig: AppServerConfig

    fun getServerConfigResource(): NetworkResource<AppServerConfig>

    // === Client config ===

    val clientConfig: AppClientConfig

    fun getClientConfigResource(): NetworkResource<AppClientConfig>
}
