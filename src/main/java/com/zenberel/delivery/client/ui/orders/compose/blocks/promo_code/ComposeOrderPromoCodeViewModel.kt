/*
 * Derives the promo code block's display state from the form data and the latest price
 * calculation. That state is the typed code, the hint, whether the confirmed code matches the one
 * the calculation applied, a formatted discount line, an error text and the button mode. Only the
 * first order of the calculation is read.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.model.order.local.PaymentDetails

data class ComposeOrderPromoCodeViewModel(
    val promoCode: String,
    val promoCodeHint: String,
    val isPromoCodeApplied: Boolean,
    val discount: String,
    val promoCodeError: String?,
    val buttonState: PromoCodeButtonState
) : ComposeOrderBlockViewModel {

    companion object {

        fun create(
            data: ComposeOrderData,
            calculation: ComposeOrderCalculation?,
            isApplyingPromoCode: Boolean,
            strings: LocalizedStrings,
            currencyFormatProvider: CurrencyFormatProvider
        ): ComposeOrderPromoCodeViewModel {
            val promoCode = data.unverifiedPromoCode.orEmpty()
            var discount = ""
            var promoCodeError: String? = null
            val appliedCode = calculation?.orders?.firstOrNull()?.appliedPromocode
            // The comparison ignores case, so "SALE" matches an applied "sale". This is false when
            // data.promoCode is null, and also when the calculation applied no code.
            val isApplied = data.promoCode?.equals(appliedCode, ignoreCase = true) ?: false

            if (data.promoCode != null && calculation != null) {
                calculation.orders
                    ?.firstOrNull()
                    ?.paymentDetails
                    ?.firstOrNull { it.slug == PaymentDetails.Slug.PROMO_CODE_DISCOUNT_AMOUNT }
                    ?.money?.let {
                        // The discount is prefixed with a minus sign, so a formatted amount of
                        // "50.00" becomes "- 50.00". It stays empty when there is no
                        // discount-amount payment entry.
                        discount = "- ${currencyFormatProvider.formatUtils.format(it)}"
                    }
            }

            // Server errors for the promo code parameter are hidden while a code is being applied.
            // At most three messages are joined with ", ", and a trailing "..." marks any beyond
            // that.
            if (data.promoCode != null && !isApplyingPromoCode && calculation != null) {
                calculation
                    .findParameterError(OrderParameter.PROMO_CODE)
                    ?.rawCodes
                    ?.takeIf(List<String>::isNotEmpty)
                    ?.joinToString(limit = 3) { errorCode ->
                        strings.parameterErrorMessage(errorCode)
                    }?.let {
                        promoCodeError = it
                    }
            } else if (data.promoCode != null && !isApplyingPromoCode && !isApplied) {
                promoCodeError = strings.getString(R.string.general_error_text)
            }

            // The cases are checked in order. A code with a parameter error but no calculation
            // gives APPLY, so the user can retry. A parameter error with a calculation present
            // gives INACTIVE, and so does an empty input with no error.
            val buttonState = when {
                isApplyingPromoCode -> PromoCodeButtonState.LOADING
                isApplied -> PromoCodeButtonState.REMOVE
                promoCodeError != null && calculation == null -> PromoCodeButtonState.APPLY
                promoCodeError == null && promoCode.isNotEmpty() -> PromoCodeButtonState.APPLY
                else -> PromoCodeButtonState.INACTIVE
            }

            return ComposeOrderPromoCodeViewModel(
                promoCode,
                strings.getString(R.string.order_form_promocode_hint),
                isApplied,
                discount,
                promoCodeError,
                buttonState
            )
        }
    }
}
