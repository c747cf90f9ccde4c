/*
 * Builds a BankCardSource by creating the BankCardApi, a BankCardsNetworkResource over it, the
 * database and clock, and handing both to BankCardProvider.
 */
package ru.mibetec.model.bank_card

import app.clock.Clock
import database.UserDatabase
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.bank_card.local.BankCardsNetworkResource
import ru.mibetec.model.bank_card.remote.BankCardApi

class BankCardProviderFactory {

    fun create(
        /** ApiProvider to create [BankCardApi] */
        apiBuilder: ApiProvider,
        /** Database to store [BankCard] list */
        database: UserDatabase,
        authProvider: AuthProviderContract,
        clock: Clock
    ): BankCardSource {
        val api = apiBuilder.createApi(BankCardApi::class.java)
        // The same api instance serves the resource and the provider, so list fetches and card
        // changes share one client.
        val resource = BankCardsNetworkResource(api, database, clock)
        return BankCardProvider(resource, api, authProvider)
    }
}
