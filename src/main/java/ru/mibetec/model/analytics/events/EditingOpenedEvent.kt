/*
 * Event sent when the order form opens for editing, carrying the form context.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.events.OrderFormEvents.FormContext

class EditingOpenedEvent(
    @AnalyticsField("context") val context: FormContext
) : Event("orderForm_editing_opened")
