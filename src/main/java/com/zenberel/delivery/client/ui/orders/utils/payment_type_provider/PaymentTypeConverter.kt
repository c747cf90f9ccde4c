/*
 * Converts a PaymentType to and from its enum constant name, not its label; null passes through in
 * both directions.
 */
package com.zenberel.delivery.client.ui.orders.utils.payment_type_provider

class PaymentTypeConverter {
    fun toText(type: PaymentType?): String? = type?.toString()

    fun fromText(value: String?): PaymentType? {
        if (value == null) {
            return null
        }
        else {
            // valueOf needs the exact, case-sensitive constant name and throws
            // IllegalArgumentException for any other string.
            return PaymentType.valueOf(value)
        }
    }
}
