/*
 * Event named addBankCard_explanation_opened, reporting the card binding flow type under the
 * flow_type key.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class AddBankCardExplanationOpenedEvent(
    flowType: BankCardBindingEvents.FlowType,
) : Event(
    name = "addBankCard_explanation_opened",
) {
    @AnalyticsField("flow_type")
    val flowType: BankCardBindingEvents.FlowType = flowType
}
