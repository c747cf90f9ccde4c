/*
 * Holds the values the presenter binds to the view: the phone text, an optional error and the
 * hint. The secondary constructor derives them from the form data and the latest calculation,
 * turning a null phone into an empty string.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import ph.speedy.express.delivery.client.R

data class ComposeOrderClientPhoneViewModel(
    val clientPhone: String,
    val clientPhoneError: String?,
    val clientPhoneHint: String
) : ComposeOrderBlockViewModel {

    constructor(
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?,
        strings: LocalizedStrings
    ) : this(
        clientPhone = data.clientPhone ?: "",
        clientPhoneError = phoneError(data, calculation, strings),
        clientPhoneHint = strings.getString(R.string.order_form_user_phone_hint)
    ) {
    }

    companion object {
        private fun phoneError(
            data: ComposeOrderData,
            calculation: ComposeOrderCalculation?,
            strings: LocalizedStrings
        ): String? {
            // An error appears only after the user has edited the phone and a calculation exists;
            // otherwise null hides it.
            return if (data.isClientPhoneChangedByUser &&
                calculation != null
            ) {
                // Joins at most three messages with ", " and marks the rest with "...", so errors
                // A, B, C and D give "A, B, C, ...". No matching parameter gives null.
                calculation.findParameterError(OrderParameter.CLIENT_PHONE)?.errors?.joinToString(limit = 3) { rawCode ->
                    strings.parameterErrorMessage(rawCode.label)
                }
            } else {
                null
            }
        }
    }
}
