/*
 * Event named addBankCard_success; the card binding flow type is reported under the flow_type key.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class AddBankCardSuccessEvent(
    flowType: BankCardBindingEvents.FlowType,
) : Event(
    name = "addBankCard_success",
) {
    @AnalyticsField("flow_type")
    val flowType: BankCardBindingEvents.FlowType = flowType
}
