package ru.mibetec.client.model.white_label

import api.whitelabel.ChangeWhitelabelResponse
import io.reactivex.Observable
import io.reactivex.Single
import ru.mibetec.base.utils.Optional

/**
 * Reads and changes the current user's sender name for recipients and gates its promotion.
 */
interface WhitelabelProviderContract {
    /**
     * Whether the white-label promotion should be shown to the current user
     */
    fun shouldShowPromotion(): Boolean

    /**
     * Should be invoked when the white-label promotion is shown to the user
     */
    fun markPromotionShown()

    /**
     * Emits whitelabel for the current user until the subscriber unsubscribes.
     */
    fun whitelabelObservable(): Observable<Optional<String>>

    /**
     * Sets whitelabel for the current user. API errors are emitted as an unsuccessful
     * response, other errors are propagated.
     */
    fun changeWhitelabel(whitelabel: String): Single<ChangeWhitelabelResponse>
}
