/*
 * Payment methods, each paired with the label used for it as a string.
 */
package ru.mibetec.client.model.shared

enum class PaymentMethod(val label: String) {
    CASH("cash"),
    QIWI("qiwi_split"),
    LEGAL_ENTITY("non_cash"),
    BANK_CARD("bank_card"),
    CASH_WITH_TAX("cash_with_tax_invoice"),
    CASH_WITHOUT_TAX("cash_without_tax_invoice"),
    CASH_BANK_CARD("cash_bank_card"),
    PAYMENT_SYSTEM("payment_system");

    companion object {
        @JvmStatic
        fun fromLabel(label: String): PaymentMethod {
            // Scans all constants, ignoring case, so "CASH" and "cash" both give CASH. An unknown
            // label throws IllegalStateException instead of returning null.
            return values()
                .firstOrNull { it.label.equals(label, true) }
                ?: error("Unknown payment method: $label")
        }
    }
}
