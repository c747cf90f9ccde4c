/*
 * Names three kinds of payment detail: fee, discount or UNKNOWN.
 */
package com.zenberel.delivery.client.model

enum class PaymentDetailsType {
    FEE,
    DISCOUNT,
    UNKNOWN
}
