/*
 * Order-form event for opening reordering, which carries only the form context and relies on
 * Event's defaults.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormReorderingOpened(
    @field:AnalyticsField("context") val context: OrderFormEvents.FormContext,
) : Event(name = "orderForm_reordering_opened")
