/*
 * Analytics event orderForm_cleared, carrying only the form context.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormClearedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
) : Event("orderForm_cleared")
