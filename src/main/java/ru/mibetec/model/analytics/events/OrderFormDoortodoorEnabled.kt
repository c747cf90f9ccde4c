/*
 * Event for enabling doortodoor in the order form, which carries only the form context.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormDoortodoorEnabled(
    @field:AnalyticsField("context") val context: OrderFormEvents.FormContext,
) : Event(name = "orderForm_doortodoor_enabled")
