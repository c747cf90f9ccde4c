/*
 * The three outcomes the flow passes to the caller's callback.
 */
package ru.mibetec.client.ui.bank_card_binding

sealed interface BankCardBindingFlowResult {
    object Success : BankCardBindingFlowResult
    object Cancelled : BankCardBindingFlowResult
    object Dismissed : BankCardBindingFlowResult
}
