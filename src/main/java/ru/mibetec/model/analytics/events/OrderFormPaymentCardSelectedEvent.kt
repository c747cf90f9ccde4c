/*
 * Analytics event orderForm_paymentCard_selected, tagging the form context and the index of the
 * chosen payment card.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormPaymentCardSelectedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("card_index") val cardIndex: Int,
) : Event("orderForm_paymentCard_selected")
