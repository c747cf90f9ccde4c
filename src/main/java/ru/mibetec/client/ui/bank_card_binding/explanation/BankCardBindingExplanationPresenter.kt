/*
 * Fills the explanation screen's texts from localized strings and waits for the parent
 * coordinator's results stream before the proceed button is shown. proceed calls
 * coordinator.onResumed and goBack calls coordinator.onCardBound, so the coordinator decides what
 * comes next.
 */
package ru.mibetec.client.ui.bank_card_binding.explanation

import android.annotation.SuppressLint
import app.core.Schedulers
import app.localization.LocalizedStrings
import logging.Logger
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingScreenFactory.BankCardBindingScreenOutput
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingStringKeys

class BankCardBindingExplanationPresenter(
    private val coordinator: BankCardBindingScreenOutput,
    private val strings: LocalizedStrings,
) : BaseMoxyPresenter<BankCardBindingExplanationView>() {

    override fun attachView(view: BankCardBindingExplanationView) {
        super.attachView(view)
        // Runs on every attach, not just the first, so the keyboard is hidden each time a view
        // comes back.
        view.hideKeyboard()
    }

    @SuppressLint("CheckResult")
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showTitle(strings.getString(BankCardBindingStringKeys.TITLE))
        viewState.showProceedButtonText(strings.getString(BankCardBindingStringKeys.PROCEED))
        // Each emission calls showContent on the main scheduler. An error is only logged, and
        // showContent is then not called.
        coordinator.results
            .observeOn(Schedulers.getMainScheduler())
            .subscribe({
                viewState.showContent()
            }, {
                Logger.d(
                    throwable = it,
                    message = { "Failed to await binding config" })
            })
    }

    fun proceed() = coordinator.onResumed()

    fun goBack() = coordinator.onCardBound()
}
