/*
 * Builds a DaltaTraProvider from an API made by the ApiProvider, the user database and a clock.
 * The same clock goes to the resource and the provider, so both read one time source.
 */
package ru.mibetec.model.volume_discount

import app.clock.Clock
import database.UserDatabase
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.model.volume_discount.remote.DaltaTraApi
import daltatra.DaltaTraStateResource

class DaltaTraProviderFactory {

    fun createProvider(apiBuilder: ApiProvider, database: UserDatabase, clock: Clock): DaltaTraProvider {
        val resource = DaltaTraStateResource(
            apiBuilder.createApi(DaltaTraApi::class.java),
            database,
            clock
        )
        return DaltaTraProvider(resource, clock)
    }

}
