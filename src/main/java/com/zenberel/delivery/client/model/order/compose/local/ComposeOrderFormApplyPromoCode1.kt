package com.zenberel.delivery.client.model.order.compose.local

import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import io.reactivex.a_2
import io.reactivex.e_2

internal class ComposeOrderFormApplyPromoCode1(
    private val promoCode: String?,
    private val composeOrderForm: ComposeOrderForm
) : (ComposeOrderCalculation) -> e_2 {
    override fun invoke(it: ComposeOrderCalculation): e_2 {
        val promoCodeError = it.findParameterError(OrderParameter.PROMO_CODE)
        val rawCodes = promoCodeError?.rawCodes
        // Missing or empty error codes for the promo code parameter count as success; a blank code
        // is reported as cleared.
        return if (rawCodes.isNullOrEmpty()) {
            if (promoCode.isNullOrBlank()) {
                composeOrderForm.analytics.onPromoCodeCleared()
            } else {
                composeOrderForm.analytics.onPromoCodeApplied()
            }

            a_2.h()
        } else {
            // The codes are joined for analytics only; the exception keeps the list.
            composeOrderForm.analytics.onPromoCodeErrors(rawCodes.joinToString())
            a_2.r(ComposeOrderForm.ApplyPromoCodeFailedException(rawCodes))
        }
    }
}
