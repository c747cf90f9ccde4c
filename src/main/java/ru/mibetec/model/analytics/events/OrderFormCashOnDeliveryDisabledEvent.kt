/*
 * Event orderForm_cashOnDelivery_disabled with the form context, a point index and the
 * is_cod_cash_voucher_required flag; with no systems list given, Event's default applies.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormCashOnDeliveryDisabledEvent(
    context: OrderFormEvents.FormContext,
    pointIndex: Int,
    isCodCashVoucherRequired: Boolean
) : Event(
    name = "orderForm_cashOnDelivery_disabled",
) {

    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context

    /**
     * pointIndex is reported as given; no range is checked here.
     */
    @AnalyticsField("point_index")
    val pointIndex: Int = pointIndex

    @AnalyticsField("is_cod_cash_voucher_required")
    val isCodCashVoucherRequired: Boolean = isCodCashVoucherRequired
}
