package ru.mibetec.model.bank_card

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.mibetec.model.bank_card.local.BankCard
import ru.mibetec.model.bank_card.local.BankCardBindingConfig

interface BankCardSource {
    /**
     * Returns the list of user's bank cards synchronously if where are any cards cached.
     */
    fun getBankCards(): List<BankCard>


    /**
     * Always refreshes from the network, whether or not the cached list is outdated.
     */
    fun updateBankCards(): Single<List<BankCard>>

    /**
     * Removes a card by the given [bankCardId]
     */
    fun deleteBankCard(bankCardId: Int): Completable

    /**
     * Updates bank cards if the list is outdated
     */
    fun updateBankCardsIfNeeded(): Single<List<BankCard>>

    /**
     * Sends a new CVV for the card with [bankCardId]. Completes only when the server reports
     * success.
     */
    fun updateCvv(bankCardId: Int, cvv: String): Completable

    /**
     * Returns an observable of the list of [BankCard]
     */
    fun updateBankCardsIfNeededAndObserve(): Observable<List<BankCard>>

    /**
     * Returns config for binding the bank card
     */
    fun requestBankCardBinding(): Single<BankCardBindingConfig>
}
