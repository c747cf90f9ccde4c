/*
 * Builds the explanation presenter by finding its coordinator among the presenters of the
 * fragment's ancestors.
 */
package ru.mibetec.client.ui.bank_card_binding.explanation

import app.localization.LocalizedStrings
import factory.PresenterFactory
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingScreenFactory.BankCardBindingScreenOutput

class BankCardBindingExplanationPresenterFactory : PresenterFactory<BankCardBindingExplanationFragment>() {
    fun createPresenter(
        fragment: BankCardBindingExplanationFragment,
        strings: LocalizedStrings,
    ): BankCardBindingExplanationPresenter {
        // The walk starts at the direct parent, so the fragment's own presenter is never checked.
        // The nearest ancestor whose presenter implements BankCardBindingScreenOutput wins, and
        // fragments of other types are skipped.
        return generateSequence(fragment.parentFragment) { it.parentFragment }
            .mapNotNull {
                when (it) {
                    is BaseMoxyFragment<*> -> it.presenter
                    is BaseMoxyBottomPanelFlowFragment<*> -> it.presenter
                    else -> null
                }
            }
            .filterIsInstance<BankCardBindingScreenOutput>()
            .firstOrNull()
            ?.let { BankCardBindingExplanationPresenter(it, strings) }
            ?: error(
                "Fragment ${fragment::class.java.simpleName} has no parent coordinator of " +
                        BankCardBindingScreenOutput::class.simpleName
            )
    }
}
