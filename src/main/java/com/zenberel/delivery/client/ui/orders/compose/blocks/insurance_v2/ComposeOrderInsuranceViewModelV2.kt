/*
 * Holds the formatted texts and template items of the insurance block, all computed in the
 * secondary constructor from settings, form data and the optional calculation. buildTemplates
 * marks the configured template that matches the form's code. buildInsuranceError turns the
 * server's parameter errors into one line. buildConditionsText gives either a no-insurance message
 * or the selected template's amount, in bold, inside a localized sentence.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.zenberel.delivery.client.api.ParameterError
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.isZero

data class ComposeOrderInsuranceViewModelV2(
    val insuranceError: String?,
    val insuranceHint: String,
    val insuranceConditionsText: CharSequence,
    val insuranceTemplates: List<InsuranceTemplateViewItem>,
    val isBottomPaddingNeeded: Boolean
) : ComposeOrderBlockViewModel {

    /**
     * The hint is always the same localized string, and the padding flag passes through unchanged.
     */
    constructor(
        settings: ComposeOrderSettings,
        currencyFormatProvider: CurrencyFormatProvider,
        data: ComposeOrderData,
        strings: LocalizedStrings,
        isBottomPaddingNeeded: Boolean,
        calculation: ComposeOrderCalculation?
    ) : this(
        insuranceError = buildInsuranceError(
            settings, currencyFormatProvider, data, strings, calculation
        ),
        insuranceHint = strings.getString(R.string.insurance_long_experiment),
        insuranceConditionsText = buildConditionsText(
            settings,
            currencyFormatProvider,
            data,
            strings
        ),
        insuranceTemplates = buildTemplates(
            settings = settings,
            data = data
        ),
        isBottomPaddingNeeded = isBottomPaddingNeeded
    )

    companion object {
        private fun buildTemplates(
            settings: ComposeOrderSettings,
            data: ComposeOrderData
        ) = settings
            .insuranceTemplates
            .map {
                // There is one item per configured template, in settings order, and an item is
                // selected when its code equals the form's insuranceTemplateCode.
                InsuranceTemplateViewItem(
                    title = it.title,
                    templateCode = it.templateCode,
                    selected = it.templateCode == data.insuranceTemplateCode
                )
            }

        private fun buildInsuranceError(
            settings: ComposeOrderSettings,
            currencyFormatProvider: CurrencyFormatProvider,
            data: ComposeOrderData,
            strings: LocalizedStrings,
            calculation: ComposeOrderCalculation?
        ): String? {
            // No error is shown until the user has changed the insurance. After that, insurance
            // errors come before template code errors, joined with ", ". A missing calculation or
            // an empty error list gives an empty string, not null. With four or more errors, the
            // text ends in "..." after the first three.
            if (!data.isInsuranceChangedByUser) return null
            // At most three errors of the insurance and template code parameters are shown
            return listOf(
                calculation?.findParameterError(OrderParameter.INSURANCE)?.errors ?: emptyList(),
                calculation?.findParameterError(OrderParameter.INSURANCE_TEMPLATE_CODE)?.errors ?: emptyList()
            ).flatten().joinToString(limit = 3) {
                // Only MAX_VALUE gets its own text, built from settings.maxInsurance formatted as
                // currency; every other code uses the message for its label.
                when (it) {
                    ParameterError.INSURANCE_REQUIRED,
                    ParameterError.INSURANCE_MAX_VALUE_EXCEEDED,
                    ParameterError.INVALID_INSURANCE_TEMPLATE_CODE -> {
                        strings.parameterErrorMessage(it.label)
                    }
                    ParameterError.MAX_VALUE -> {
                        strings.format(
                            R.string.insurance_max_value,
                            currencyFormatProvider.formatUtils.format(settings.maxInsurance)
                        )
                    }
                    else -> {
                        strings.parameterErrorMessage(it.label)
                    }
                }
            }
        }

        private fun buildConditionsText(
            settings: ComposeOrderSettings,
            currencyFormatProvider: CurrencyFormatProvider,
            data: ComposeOrderData,
            strings: LocalizedStrings
        ): CharSequence {
            val noInsuranceMessage =
                strings.getString(R.string.order_insurance_zero_conditions_experiment)

            // The no-insurance message is returned when the form has no template code, when the
            // code matches no configured template, or when the matched amount is zero.
            val selectedTemplate = data.insuranceTemplateCode?.let { code ->
                settings.insuranceTemplates.find { it.templateCode == code }
            } ?: return noInsuranceMessage

            return if (selectedTemplate.amount.isZero()) {
                noInsuranceMessage
            } else {
                // The whole formatted amount is made bold; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                // added at either edge out of the bold. The amount then fills max_insurance, so
                // the selected template's amount is shown, not settings.maxInsurance.
                SpannableStringBuilder(
                    currencyFormatProvider.formatUtils.format(selectedTemplate.amount)
                ).also {
                    it.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }.let {
                    strings.formatSpanned(
                        R.string.order_form_insurance_conditions_experiment,
                        mapOf("max_insurance" to it)
                    )
                }
            }
        }
    }
}
