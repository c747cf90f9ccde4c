/*
 * Commands the password presenter sends to its fragment; by default each command replaces the last
 * one of its kind and is replayed when a view reattaches.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.password

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface PasswordView : MvpView {

    /**
     * Error messages run once and are not replayed to a recreated view.
     */
    @OneExecution
    fun showErrorMessage(text: String)

    @OneExecution
    fun showFieldError(errorText: String)

    fun setPasswordText(text: String)

    fun setPasswordVisible(visible: Boolean)

    fun clearError()

    fun setFabState(buttonState: FabButtonState)
}
