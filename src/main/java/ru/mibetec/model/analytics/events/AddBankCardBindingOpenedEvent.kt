/*
 * Event named addBankCard_binding_opened, carrying the card binding flow type under the key
 * flow_type.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class AddBankCardBindingOpenedEvent(
    flowType: BankCardBindingEvents.FlowType,
) : Event(
    name = "addBankCard_binding_opened",
) {
    @AnalyticsField("flow_type")
    val flowType: BankCardBindingEvents.FlowType = flowType
}
