/*
 * Lists the user actions the fragment sends to its presenter, on top of the attach and detach
 * calls inherited from BasePresenter.
 */
package com.zenberel.delivery.client.ui.phone_number_validation

import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowResult
import ui.BasePresenter

interface PhoneNumberValidationPresenterContract : BasePresenter<PhoneNumberValidationView> {
    fun onNextClicked()
    fun runCardBinding()
    fun onCodeEntered(code: String?)
    fun onBankCardBindingResult(result: BankCardBindingFlowResult?)
}
