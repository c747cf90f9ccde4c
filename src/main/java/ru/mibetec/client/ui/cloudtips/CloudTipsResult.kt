/*
 * Outcome handed to the tip callback: Complete carries the payment status pulled after success,
 * and Fail carries only the order id.
 */
package ru.mibetec.client.ui.cloudtips

import ru.mibetec.client.model.shared.tips.TipPaymentStatus

sealed interface CloudTipsResult {
    /**
     * Payment completed
     */
    data class Complete(
        val orderId: Long,
        val status: TipPaymentStatus
    ) : CloudTipsResult

    /**
     * Payment failed
     */
    data class Fail(
        val orderId: Long
    ) : CloudTipsResult
}
