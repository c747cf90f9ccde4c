/*
 * Storage contract for cached cards: wipe, bulk insert, and read everything stored.
 */
package ru.mibetec.model.bank_card.local

interface BankCardDao {
    fun clear()

    fun saveCards(cards: List<BankCard>)

    val cards: List<BankCard>
}
