/*
 * Contract for the tip flow: settings per order, a status wait with a timeout in seconds, and
 * marking an invoice as pending.
 */
package ru.mibetec.client.model.tips

import io.reactivex.Completable
import io.reactivex.Single
import payment.TipFlowSettings
import ru.mibetec.client.model.shared.tips.TipPaymentStatus

interface TipsSource {

    fun getTipFlowSettings(orderId: Long): Single<TipFlowSettings>

    fun pullOrderTipPaymentStatus(orderId: Long, timeoutSec: Int): Single<TipPaymentStatus>

    fun markTipAsPending(invoiceId: Long): Completable
}
