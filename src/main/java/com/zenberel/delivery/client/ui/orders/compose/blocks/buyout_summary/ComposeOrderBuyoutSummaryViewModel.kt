/*
 * Holds the formatted strings the buyout summary screen shows. The secondary constructor builds
 * them from order data, the optional calculation and localized resources.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel

import currency.CurrencyFormatProvider

import app.localization.LocalizedStrings

import ph.speedy.express.delivery.client.R

/**
 * All fields are plain values. A null amount or a null error means there is nothing to show.
 */
data class ComposeOrderBuyoutSummaryViewModel(
    val takingAmount: String?,
    val buyoutAmount: String?,
    val backPaymentAmount: String?,
    val backPaymentDetails: String,
    val backPaymentDetailsError: String?,
    val buyoutLabel: String,
    val takingLabel: String,
    val backpaymentLabel: String,
    val detailsHint: String,
) : ComposeOrderBlockViewModel {
    /**
     * Taking, buyout and backpayment are each formatted only when the calculation has them and
     * they are negative; a missing calculation or a zero or positive amount gives null. The
     * details default to an empty string. The details error converts each raw code of the
     * BACKPAYMENT_DETAILS parameter error to a message and joins at most three with ", ". For
     * example, five codes give "m1, m2, m3, ...", while no error gives null.
     */
    constructor(
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?,
        strings: LocalizedStrings,
        currencyFormatProvider: CurrencyFormatProvider,
    ) : this(
        takingAmount =
            calculation?.paymentDetails?.taking?.takeIf { it.isNegative }?.let { money ->
                currencyFormatProvider.formatUtils.format(money)
            },
        buyoutAmount =
            calculation?.paymentDetails?.buyout?.takeIf { it.isNegative }?.let { money ->
                currencyFormatProvider.formatUtils.format(money)
            },
        backPaymentAmount =
            calculation?.paymentDetails?.backpayment?.takeIf { it.isNegative }?.let { money ->
                currencyFormatProvider.formatUtils.format(money)
            },
        backPaymentDetails = data.backPaymentDetails.orEmpty(),
        backPaymentDetailsError =
            calculation?.findParameterError(OrderParameter.BACKPAYMENT_DETAILS)?.rawCodes?.joinToString(
                limit = 3,
            ) { code -> strings.parameterErrorMessage(code) },
        buyoutLabel = strings.getString(R.string.order_from_buyout_summary_buyout_label),
        takingLabel = strings.getString(R.string.order_from_buyout_summary_taking_label),
        backpaymentLabel = strings.getString(R.string.order_form_backpayment_label),
        detailsHint = strings.getString(R.string.order_from_buyout_summary_wallet_hint),
    )
}
