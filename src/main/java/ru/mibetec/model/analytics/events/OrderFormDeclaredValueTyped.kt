/*
 * Order-form event for a typed declaredValue, which carries the form context and an integer value.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormDeclaredValueTyped(
    @field:AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @field:AnalyticsField("value") val value: Int,
) : Event(name = "orderForm_declaredValue_typed")
