/*
 * Derives the display state of the insurance block from the order settings, the entered data and
 * the latest calculation. The secondary constructor computes each field with a companion helper,
 * so the data class holds only ready-to-show strings and flags.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance

import com.zenberel.delivery.client.api.ParameterError
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R

/**
 * Equality compares all six display values.
 */
data class ComposeOrderInsuranceViewModel(
    val amount: String,
    val amountError: String?,
    val hint: String,
    val conditionsText: String,
    val zeroInsuranceWarning: String?,
    val isBottomPaddingNeeded: Boolean
) : ComposeOrderBlockViewModel {
    constructor(
        settings: ComposeOrderSettings,
        currencyFormatProvider: CurrencyFormatProvider,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?,
        strings: LocalizedStrings,
        isBottomPaddingNeeded: Boolean
    ) : this(
        amount = amountOf(currencyFormatProvider, data),
        amountError = amountErrorOf(settings, currencyFormatProvider, data, calculation, strings),
        hint = strings.getString(R.string.order_form_insurance_hint),
        conditionsText = conditionsOf(settings, currencyFormatProvider, strings),
        zeroInsuranceWarning = zeroInsuranceWarningOf(settings, data, strings),
        isBottomPaddingNeeded = isBottomPaddingNeeded
    )

    companion object {
        private fun amountOf(currencyFormatProvider: CurrencyFormatProvider, data: ComposeOrderData): String {
            val insurance = data.insurance
            // A missing amount shows as an empty field rather than as a formatted zero.
            return insurance?.let { currencyFormatProvider.formatUtils.formatMoney(it) } ?: ""
        }

        private fun amountErrorOf(
            settings: ComposeOrderSettings,
            currencyFormatProvider: CurrencyFormatProvider,
            data: ComposeOrderData,
            calculation: ComposeOrderCalculation?,
            strings: LocalizedStrings
        ): String? {
            // No error is shown until the user has changed the amount. It also stays hidden when
            // no calculation exists yet or when the calculation has no insurance parameter error.
            if (!data.isInsuranceChangedByUser) return null
            if (calculation == null) return null
            val insuranceError = calculation.findParameterError(OrderParameter.INSURANCE) ?: return null
            // A null error list yields null. joinToString with limit 3 joins up to three messages
            // with ", " and ends with "..." if more remain, so four errors read "a, b, c, ...".
            // MAX_VALUE names the configured maximum formatted without currency, and every other
            // code uses the message for its label.
            return insuranceError.errors?.joinToString(limit = 3) { error ->
                when (error) {
                    ParameterError.INSURANCE_REQUIRED,
                    ParameterError.INSURANCE_MAX_VALUE_EXCEEDED -> strings.parameterErrorMessage(error.label)
                    ParameterError.MAX_VALUE -> strings.formatNamed(
                        R.string.insurance_max_value,
                        mapOf("max_value" to currencyFormatProvider.formatUtils.formatWithoutCurrency(settings.maxInsurance))
                    )
                    else -> strings.parameterErrorMessage(error.label)
                }
            }
        }

        private fun conditionsOf(
            settings: ComposeOrderSettings,
            currencyFormatProvider: CurrencyFormatProvider,
            strings: LocalizedStrings
        ): String {
            // Fills the {max_insurance} placeholder with the configured maximum, formatted without
            // a currency sign.
            return strings.getString(R.string.order_form_insurance_conditions).replace(
                "{max_insurance}",
                currencyFormatProvider.formatUtils.formatWithoutCurrency(settings.maxInsurance)
            )
        }

        private fun zeroInsuranceWarningOf(
            settings: ComposeOrderSettings,
            data: ComposeOrderData,
            strings: LocalizedStrings
        ): String? {
            // The warning appears only when insurance and the warning are both enabled and the
            // amount is present and zero. An empty field (null) shows no warning.
            if (!settings.isInsuranceEnabled) return null
            if (!settings.isZeroInsuranceWarningEnabled) return null
            val insurance = data.insurance
            if (insurance == null || !insurance.isZero()) return null

            return strings.translate("zero_insurance_warning")
        }
    }
}
