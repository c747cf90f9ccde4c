/*
 * Analytics event orderForm_contactBook_phone_selected, tagging the form context and the index of
 * the point the phone was picked for.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormContactBookPhoneSelectedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("point_index") val pointIndex: Int,
) : Event("orderForm_contactBook_phone_selected")
