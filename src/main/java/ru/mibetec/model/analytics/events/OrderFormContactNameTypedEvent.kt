/*
 * Analytics event orderForm_contactName_typed, tagging the form context and the index of the point
 * whose contact name was typed.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormContactNameTypedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("point_index") val pointIndex: Int,
) : Event("orderForm_contactName_typed")
