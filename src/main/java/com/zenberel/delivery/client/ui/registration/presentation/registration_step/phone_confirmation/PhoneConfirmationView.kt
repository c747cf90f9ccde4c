/*
 * Moxy view contract for the phone confirmation step, covering messages, the phone, the resend
 * timer, the entered code and the action button state.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * By default only the last call of each command is kept in the view state and replayed when a view
 * attaches.
 */
@AddToEndSingle
interface PhoneConfirmationView : MvpView {
    /**
     * Messages are delivered once and are not replayed when the view reattaches.
     */
    @OneExecution
    fun showError(message: String)

    @OneExecution
    fun showInfo(message: String)

    fun showPhone(phone: String)

    fun showTimer(seconds: Int)

    fun hideKeyboard()

    fun showCode(code: String, length: Int)

    fun showCodeError(message: String)

    fun setFabState(state: FabButtonState)
}
