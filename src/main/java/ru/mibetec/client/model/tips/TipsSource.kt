package ru.mibetec.client.model.tips

import io.reactivex.a_2
import io.reactivex.x_2
import payment.TipFlowSettings
import ru.mibetec.client.model.shared.tips.TipPaymentStatus

interface TipsSource {

    fun getTipFlowSettings(orderId: Long): x_2<TipFlowSettings>

    /**
     * On timeout, TipsProvider returns the current status, which may not be final.
     */
    fun pullOrderTipPaymentStatus(orderId: Long, timeoutSec: Int): x_2<TipPaymentStatus>

    fun markTipAsPending(invoiceId: Long): a_2
}
