/*
 * Checks a calculation for promo code errors, reports the outcome to the form's analytics, then
 * completes or fails to match.
 */
package com.zenberel.delivery.client.model.order.compose.local

import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class PromoCodeErrorCheck(
    private val promoCode: String?,
    private val composeOrderForm: ComposeOrderForm
) : (ComposeOrderCalculation) -> CompletableSource {
    override fun invoke(it: ComposeOrderCalculation): CompletableSource {
        val promoCodeError = it.findParameterError(OrderParameter.PROMO_CODE)
        val rawCodes = promoCodeError?.rawCodes
        // A null error and empty raw codes both count as success.
        return if (rawCodes.isNullOrEmpty()) {
            // A null or blank promo code is reported as cleared, any other as applied.
            if (promoCode.isNullOrBlank()) {
                composeOrderForm.analytics.onPromoCodeCleared()
            } else {
                composeOrderForm.analytics.onPromoCodeApplied()
            }

            Completable.complete()
        } else {
            // Analytics gets the codes joined with ", ", for example A, B, while the exception
            // carries the list itself.
            composeOrderForm.analytics.onPromoCodeErrors(rawCodes.joinToString())
            Completable.error(ComposeOrderForm.ApplyPromoCodeFailedException(rawCodes))
        }
    }
}
