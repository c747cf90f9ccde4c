/*
 * Analytics event orderForm_phoneField_contactBook_tapped, tagging the form context and the index
 * of the point whose phone field opened the contact book.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormPhoneFieldContactBookTappedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("point_index") val pointIndex: Int,
) : Event("orderForm_phoneField_contactBook_tapped")
