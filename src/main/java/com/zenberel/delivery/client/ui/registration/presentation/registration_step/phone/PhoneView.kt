/*
 * Moxy view for the phone step. By default each command is kept once and replayed on reattach,
 * with a newer call of the same method replacing the older one. OneExecution commands run once and
 * are not replayed, so navigation, dialogs, text pushes and inline errors do not repeat.
 * showErrors and clearInputError share one tag, so only the latest of the two survives.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface PhoneView : MvpView {
    @OneExecution
    fun showPdfDocument(url: String)

    @OneExecution
    fun openWebPage(url: String)
    fun showEula(eula: String)

    @OneExecution
    fun showNoPdfViewersDialog(
        text: String,
        okButton: String,
        cancelButton: String
    )

    @OneExecution
    fun setPhoneText(phone: String)

    @OneExecution
    fun showInputError(message: String)

    /**
     * A later clearInputError replaces a stored showErrors, so a reattached view does not show
     * errors that were already cleared.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "inputError")
    fun clearInputError()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "inputError")
    fun showErrors(errors: String)
    fun setTitle(title: String)
    fun setSubtitle(siBody: String)
    fun setFabState(state: FabButtonState)
}
