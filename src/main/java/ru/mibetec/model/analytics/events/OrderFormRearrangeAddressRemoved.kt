/*
 * Order-form event for removing an address during rearrange, which carries only the form context.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormRearrangeAddressRemoved(
    @field:AnalyticsField("context") val context: OrderFormEvents.FormContext,
) : Event(name = "orderForm_rearrange_address_removed")
