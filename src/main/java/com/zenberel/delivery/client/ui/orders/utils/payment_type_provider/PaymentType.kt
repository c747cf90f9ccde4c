/*
 * Lists the payment types, each with a string label and a flag for whether a bank card must be
 * chosen; only QIWI and BANK_CARD set that flag. fromLabel finds a type by label regardless of
 * case and returns null when nothing matches. fromPaymentMethod maps the model's method onto a
 * type, and both cash-with-tax and cash-without-tax become CLIENT_PAYMENT_CASH_WITHOUT_TAX, so
 * that difference is lost.
 */
package com.zenberel.delivery.client.ui.orders.utils.payment_type_provider

import ru.mibetec.client.model.shared.PaymentMethod

enum class PaymentType(val label: String, val isBankCardRequired: Boolean = false) {
    CASH("cash"),
    QIWI("qiwi_split", true),
    LEGAL_ENTITY("non_cash"),
    BANK_CARD("bank_card", true),
    CLIENT_PAYMENT_CASH_WITHOUT_TAX("cash_without_tax_invoice"),
    CLIENT_PAYMENT_CASH_BANK_CARD("cash_bank_card"),
    PAYMENT_SYSTEM("payment_system");


    companion object {
        fun fromLabel(label: String): PaymentType? {
            val values = PaymentType.values()
            for (value in values) {
                // Case is ignored, so "Bank_Card" returns BANK_CARD.
                if (value.label.equals(label, ignoreCase = true)) {
                    return value
                }
            }
            return null
        }

        fun fromPaymentMethod(paymentMethod: PaymentMethod): PaymentType = when (paymentMethod) {
            PaymentMethod.BANK_CARD -> BANK_CARD
            PaymentMethod.CASH -> CASH
            PaymentMethod.QIWI -> QIWI
            PaymentMethod.LEGAL_ENTITY -> LEGAL_ENTITY
            PaymentMethod.CASH_WITH_TAX,
            PaymentMethod.CASH_WITHOUT_TAX -> CLIENT_PAYMENT_CASH_WITHOUT_TAX
            PaymentMethod.CASH_BANK_CARD -> CLIENT_PAYMENT_CASH_BANK_CARD
            PaymentMethod.PAYMENT_SYSTEM -> PAYMENT_SYSTEM
        }
    }
}
