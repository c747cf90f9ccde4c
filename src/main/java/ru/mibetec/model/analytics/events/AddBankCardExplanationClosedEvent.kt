/*
 * Event named addBankCard_explanation_closed, reporting the card binding flow type under the
 * flow_type key.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class AddBankCardExplanationClosedEvent(
    flowType: BankCardBindingEvents.FlowType,
) : Event(
    name = "addBankCard_explanation_closed",
) {
    @AnalyticsField("flow_type")
    val flowType: BankCardBindingEvents.FlowType = flowType
}
