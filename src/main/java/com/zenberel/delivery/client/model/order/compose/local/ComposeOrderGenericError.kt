/*
 * Wraps a raw error code string and resolves it to a Code value at construction.
 */
package com.zenberel.delivery.client.model.order.compose.local

data class ComposeOrderGenericError(val rawCode: String) {
    enum class Code {
        UNEXPECTED_ERROR,
        INSUFFICIENT_BALANCE,
        BUYOUT_AMOUNT_LIMIT_EXCEEDED,
        TAKING_AMOUNT_LIMIT_EXCEEDED,
        UNAPPROVED_CONTRACT,
        CARD_ALREADY_EXISTS,
        CARD_PAYMENT_FAILED,
        INSUFFICIENT_FUNDS,
        INSURANCE_REQUIRED,
        INVALID_PARAMETERS,
        NUMBER_OF_DAYS_WITH_DEBT_EXCEEDED
    }

    /**
     * Matches enum names ignoring case, so "insufficient_balance" yields INSUFFICIENT_BALANCE; a
     * string matching no name yields UNEXPECTED_ERROR.
     */
    val code: Code =
            Code.values().find { it.name.equals(rawCode, ignoreCase = true) }
                    ?: Code.UNEXPECTED_ERROR
}
