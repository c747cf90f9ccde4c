/*
 * Identifies the kind of binding flow, which is passed through the fragment arguments, and maps
 * each value one-to-one to the analytics flow type of the same name.
 */
package ru.mibetec.client.ui.bank_card_binding

import ru.mibetec.model.analytics.events.BankCardBindingEvents

enum class BankCardBindingFlowType {
    ANONYMOUS_ORDER,
    FORM_CARD_BINDING,
    PROFILE;

    fun toAnalyticsFlowType(): BankCardBindingEvents.FlowType = when (this) {
        ANONYMOUS_ORDER -> BankCardBindingEvents.FlowType.ANONYMOUS_ORDER
        FORM_CARD_BINDING -> BankCardBindingEvents.FlowType.FORM_CARD_BINDING
        PROFILE -> BankCardBindingEvents.FlowType.PROFILE
    }
}
