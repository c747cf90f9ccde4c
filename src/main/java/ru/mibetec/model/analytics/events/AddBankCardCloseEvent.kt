/*
 * Analytics event addBankCard_close, tagging the card-binding flow type as flow_type.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class AddBankCardCloseEvent(
    @AnalyticsField("flow_type") val flowType: BankCardBindingEvents.FlowType,
) : Event("addBankCard_close")
