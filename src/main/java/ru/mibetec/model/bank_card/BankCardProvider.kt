/*
 * Bank card operations backed by a cached network resource for the card list and a BankCardApi for
 * changes. Reads come from the resource's cache, refreshes go through its update methods, and
 * unbind or CVV updates call the API directly, turning an unsuccessful response into an
 * ApiException. Construction subscribes to the user state and clears the cached cards whenever the
 * user becomes null.
 */
package ru.mibetec.model.bank_card

import android.annotation.SuppressLint
import bankcard.UnbindBankCardRequest
import bankcard.UpdateBankCardRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.bank_card.local.BankCard
import ru.mibetec.model.bank_card.local.BankCardBindingConfig
import ru.mibetec.model.bank_card.local.BankCardsNetworkResource
import ru.mibetec.model.bank_card.remote.BankCardApi

@SuppressLint("CheckResult")
class BankCardProvider(
    /** Bank cards resource */
    private val bankCardNetworkResource: NetworkResource<List<BankCard>>,
    private val api: BankCardApi,
    authProvider: AuthProviderContract
) : BankCardSource {

    companion object {
        /**
         * Set to the newest provider on each construction.
         */
        private var instance: BankCardSource? = null
    }

    init {
        instance = this
        // The cast requires the injected resource to be a BankCardsNetworkResource; another type
        // throws ClassCastException once a null user arrives.
        authProvider.observeCurrentUserState().subscribe {
            // There is no user anymore: drop the cached bank cards
            if (it.value == null) {
                (bankCardNetworkResource as BankCardsNetworkResource).clearCachedCards()
            }
        }
    }

    /**
     * An unsuccessful response fails with UNKNOWN_ERROR tagged unbind-bank-card; this method
     * leaves the cached card list untouched.
     */
    override fun deleteBankCard(bankCardId: Int): Completable {
        return api.unbindBankCard(UnbindBankCardRequest(bankCardId))
            .flatMapCompletable { response ->
                if (response.isSuccessful) {
                    Completable.complete()
                } else {
                    Completable.error(
                        ApiException(
                            setOf(
                                ApiErrorType.UNKNOWN_ERROR
                            ),
                            null,
                            "unbind-bank-card"
                        )
                    )
                }
            }
    }

    /**
     * Same success check as deleteBankCard, tagged update-bank-card.
     */
    override fun updateCvv(bankCardId: Int, cvv: String): Completable {
        return api.updateBankCard(UpdateBankCardRequest(bankCardId, cvv))
            .flatMapCompletable { response ->
                if (response.isSuccessful) {
                    Completable.complete()
                } else {
                    Completable.error(
                        ApiException(
                            setOf(
                                ApiErrorType.UNKNOWN_ERROR
                            ),
                            null,
                            "update-bank-card"
                        )
                    )
                }
            }
    }

    /**
     * Synchronous; returns an empty list when nothing is cached, never null.
     */
    override fun getBankCards(): List<BankCard> {
        return bankCardNetworkResource.cachedData ?: emptyList()
    }

    /**
     * Forces a refresh; a result without data maps to an empty list.
     */
    override fun updateBankCards(): Single<List<BankCard>> {
        return bankCardNetworkResource.update()
            .map { result -> result.data ?: emptyList() }
    }

    /**
     * The resource decides whether the cache is stale; missing data again becomes empty.
     */
    override fun updateBankCardsIfNeeded(): Single<List<BankCard>> {
        return bankCardNetworkResource.updateIfNeeded()
            .map { result -> result.data ?: emptyList() }
    }

    override fun updateBankCardsIfNeededAndObserve(): Observable<List<BankCard>> {
        return bankCardNetworkResource.updateAndObserve()
            .map { result -> result.data ?: emptyList() }
    }

    /**
     * Wraps the raw API reply in BankCardBindingConfig.
     */
    override fun requestBankCardBinding(): Single<BankCardBindingConfig> {
        return api.requestBankCardBinding()
            .map { BankCardBindingConfig(it) }
    }
}
