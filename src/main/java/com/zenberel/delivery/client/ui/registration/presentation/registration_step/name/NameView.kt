/*
 * View contract for the name step; by default Moxy keeps the latest call of each command and
 * replays it when a view reattaches.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.name

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface NameView : MvpView {
    fun showTitle(title: CharSequence)

    /**
     * Errors run once and are not replayed after reattach.
     */
    @OneExecution
    fun showError(errorText: String)

    @OneExecution
    fun showValidationErrors(error: String)

    /**
     * Only the latest command tagged keyboard is kept for replay.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "keyboard")
    fun hideKeyboard()

    fun showUserName(name: String)
    fun setFabState(state: FabButtonState)
    fun showBody(body: CharSequence)
    fun showCountryCode(countryCode: String?)
    fun hideValidationErrors()
}
