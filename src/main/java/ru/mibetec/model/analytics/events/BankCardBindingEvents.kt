/*
 * Enum of bank card binding flows, reported as an analytics value.
 */
package ru.mibetec.model.analytics.events

object BankCardBindingEvents {

    enum class FlowType {
        ANONYMOUS_ORDER,
        FORM_CARD_BINDING,
        PROFILE
    }

}
