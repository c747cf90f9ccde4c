/*
 * Order-form event for a successful rearrange, which carries only the form context; the other
 * Event parameters keep their defaults.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormRearrangeSuccess(
    @field:AnalyticsField("context") val context: OrderFormEvents.FormContext,
) : Event(name = "orderForm_rearrange_success")
