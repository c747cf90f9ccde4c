/*
 * Analytics event orderForm_orderMatter_typed, carrying only the form context.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormOrderMatterTypedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
) : Event("orderForm_orderMatter_typed")
