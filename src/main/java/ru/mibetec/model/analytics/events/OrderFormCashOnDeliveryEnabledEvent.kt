/*
 * Event orderForm_cashOnDelivery_enabled with the form context, a point index and the
 * is_cod_cash_voucher_required flag, using Event's default systems.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormCashOnDeliveryEnabledEvent(
    context: OrderFormEvents.FormContext,
    pointIndex: Int,
    isCodCashVoucherRequired: Boolean
) : Event(
    name = "orderForm_cashOnDelivery_enabled"
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context

    /**
     * Uses the same three keys as OrderFormCashOnDeliveryDisabledEvent; only the event name
     * differs.
     */
    @AnalyticsField("point_index")
    val pointIndex: Int = pointIndex

    @AnalyticsField("is_cod_cash_voucher_required")
    val isCodCashVoucherRequired: Boolean = isCodCashVoucherRequired
}
