/*
 * Runs a web-based card-binding page. On the first view attach it sets the title and loads the
 * binding URL. It then compares each URL the view reports against the success and fail URLs.
 * Success shows a message and calls onDismissed on the coordinator. Fail logs a
 * RedirectToFailException, shows an error and calls onCancelled. Back press calls
 * onAddCardRequested, and web errors are only logged.
 */
package ru.mibetec.client.ui.bank_card_binding.binding

import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.CrashReporter
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingScreenFactory
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingStrings
import ru.mibetec.client.ui.bank_card_binding.error.RedirectToFailException
import ru.mibetec.client.ui.bank_card_binding.error.WebErrorException

class BankCardBindingPresenter(
    private val coordinator: BankCardBindingScreenFactory.BankCardBindingFlowListener,
    private val strings: LocalizedStrings,
    private val bindingUrl: String,
    private val successUrl: String,
    private val failUrl: String
) : BaseMoxyPresenter<BankCardBindingView>() {

    /**
     * Moxy calls this once per presenter, so a re-attached view gets the title and URL replayed
     * from the view state rather than loaded again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setTitle(strings.getString(BankCardBindingStrings.TITLE))
        viewState.loadUrl(bindingUrl)
    }

    fun handleUrl(url: String) {
        // The match is a whole-string, case-insensitive comparison, so a URL with an extra query
        // or trailing slash matches neither branch and does nothing.
        if (url.equals(successUrl, ignoreCase = true)) {
            viewState.showSuccess(strings.getString(BankCardBindingStrings.SUCCESS_MESSAGE))
            coordinator.onDismissed()
        } else if (url.equals(failUrl, ignoreCase = true)) {
            CrashReporter.logError(RedirectToFailException())
            viewState.showError(strings.getString(BankCardBindingStrings.ERROR_MESSAGE))
            coordinator.onCancelled()
        }
    }

    fun onBackPressed() {
        coordinator.onAddCardRequested()
    }

    fun onWebError() {
        CrashReporter.logError(WebErrorException())
    }
}
