/*
 * Keeps a local cache of the user's cards in step with the server. The base class is given the
 * owner key "single" and a 15-minute update period. Fetched DTO lists are converted to BankCard
 * and replace the whole cached set. loadData reads that set back from the DAO, and
 * clearCachedCards empties it and signals a change.
 */
package ru.mibetec.model.bank_card.local

import bankcard.BankCardDto
import database.LocalDatabase
import io.reactivex.Single
import org.joda.time.Period
import ru.mibetec.base.model.base.RoomNetworkResource
import ru.mibetec.model.bank_card.remote.BankCardApi
import app.clock.Clock

class BankCardsNetworkResource(private val api: BankCardApi,
                               private val database: LocalDatabase,
                               clock: Clock)
        : RoomNetworkResource<List<BankCardDto>, List<BankCard>>(clock, database) {

    private val cacheKey = "single"

    private val refreshPeriod = Period.minutes(15)

    private val dao = database.getDao(BankCardDao::class.java)

    fun clearCachedCards() {
        dao.clear()
        notifyDataChanged()
    }

    override fun saveToDatabase(response: List<BankCardDto>) {
        // Conversion happens before the transaction, so a failing DTO leaves the old cache
        // untouched.
        val cards = response.map(::BankCard)
        // Clearing and saving commit together, so readers never observe an empty table between the
        // two steps.
        database.runInTransaction {
            dao.clear()
            dao.saveCards(cards)
        }
    }

    override fun fetchFromNetwork(): Single<List<BankCardDto>> = api.queryBankCards().map { it.getBankCards() }

    override fun getOwnerId() = cacheKey

    override fun getUpdatePeriod() = refreshPeriod

    override fun loadData() = dao.cards
}
