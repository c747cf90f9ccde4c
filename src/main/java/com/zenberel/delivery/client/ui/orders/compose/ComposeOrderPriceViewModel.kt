/*
 * Holds the display strings for the order price block and builds them from payment details: the
 * price, an optional pre-discount price, surge text and one coloured line per payment detail. The
 * short constructor gives an empty placeholder that carries only the loading flag.
 */
package com.zenberel.delivery.client.ui.orders.compose

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderPaymentDetails
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import currency.CurrencyFormatProvider
import ph.speedy.express.delivery.client.R
import ru.mibetec.model.order.local.PaymentDetails

data class ComposeOrderPriceViewModel(
    val isSurgePricing: Boolean,
    val surgeDescription: String?,
    val price: String,
    val priceBeforeDiscount: String?,
    val priceDetailsLines: List<PriceDetailsLine>,
    val isLoading: Boolean
) {

    constructor(isLoading: Boolean) : this(
        false,
        null,
        "",
        null,
        emptyList(),
        isLoading
    )

    /**
     * Surge text appears only when displaySurgePricing is set. The pre-discount price is shown
     * only when it differs from the payment: a payment of 90 with an undiscounted 100 gives "100",
     * and equal amounts give null.
     */
    constructor(
        displaySurgePricing: Boolean,
        settings: ComposeOrderSettings,
        paymentDetails: ComposeOrderPaymentDetails,
        strings: LocalizedStrings,
        currencyFormatProvider: CurrencyFormatProvider,
        isLoading: Boolean
    ) : this(
        displaySurgePricing,
        if (displaySurgePricing) {
            strings.getString(R.string.order_form_price_surged_pricing)
        } else {
            null
        },
        if (settings.isFinalPriceEnabled && !paymentDetails.isFinalPrice) {
            // When final prices are enabled but this price is not final, the formatted amount is
            // put into the non-final template through its "price" placeholder.
            val priceFormatted = currencyFormatProvider.formatUtils.formatMoney(paymentDetails.payment)
            strings.formatNamed(R.string.order_form_price_non_final_format, mapOf("price" to priceFormatted))
        } else {
            currencyFormatProvider.formatUtils.formatMoney(paymentDetails.payment)
        },
        paymentDetails.undiscountedPayment
            ?.takeIf { paymentDetails.payment.compareTo(it).compareTo(0) != 0 }
            ?.let { undiscountedPayment -> currencyFormatProvider.formatUtils.formatMoney(undiscountedPayment) },
        paymentDetails.details.map { paymentDetails ->
            PriceDetailsLine(
                paymentDetails.title,
                currencyFormatProvider.formatUtils.formatMoney(paymentDetails.money!!),
                when (paymentDetails.type!!) {
                    // Fees and unknown entries are black and discounts use the main colour; the
                    // when is exhaustive over Type, so a new type needs a branch here.
                    PaymentDetails.Type.FEE, PaymentDetails.Type.UNKNOWN -> R.color.black_custom
                    PaymentDetails.Type.DISCOUNT -> R.color.main_color
                }
            )
        },
        isLoading
    )

    data class PriceDetailsLine(val title: String, val amount: String, var colorRes: Int)
}
