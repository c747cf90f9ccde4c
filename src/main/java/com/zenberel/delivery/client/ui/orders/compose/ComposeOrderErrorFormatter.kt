/*
 * Turns compose-order failures into one newline-joined message for the user.
 * formatCalculationErrors localizes the generic, parameter and address-parameter error codes of a
 * calculation. formatError localizes the API error codes carried by a thrown ApiException.
 */
package com.zenberel.delivery.client.ui.orders.compose

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderGenericError
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.network.error.ApiException

class ComposeOrderErrorFormatter(private val strings: LocalizedStrings) {
    fun formatCalculationErrors(calculation: ComposeOrderCalculation): String {
        // Generic errors with code INVALID_PARAMETERS get no message of their own; only the
        // parameter error codes below are shown for them.
        val genericErrors = calculation.genericErrors
            .filter { it.code != ComposeOrderGenericError.Code.INVALID_PARAMETERS }
            .map { error -> strings.errorMessage(error.rawCode) }

        val parameterErrors = calculation.parameterErrors
            .map { error -> error.rawCodes.map { strings.parameterErrorMessage(it) } }
            .flatten()

        // addressParameterErrors is a map, so its lists are merged across all keys, and each raw
        // code becomes one line.
        val addressParameterErrors = calculation.addressParameterErrors
            .values.flatten().map { parameterError ->
                parameterError.rawCodes.map { strings.parameterErrorMessage(it) }
            }
            .flatten()

        return listOf(genericErrors, parameterErrors, addressParameterErrors)
            .flatten()
            .joinToString("\n")
    }

    fun formatError(error: Throwable): String {
        val messages = (error as? ApiException)?.apiErrors?.map { apiError ->
            strings.errorMessage(apiError.code)
        }

        // A non-ApiException, a null error list or an empty one all fall back to the general error
        // text.
        return if (messages.isNullOrEmpty()) {
            strings.getString(R.string.general_error_text)
        } else {
            messages.joinToString("\n")
        }
    }
}
