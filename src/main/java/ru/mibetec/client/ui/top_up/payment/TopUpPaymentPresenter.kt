/*
 * Runs the web payment screen. On first attach it sets the title and tells the view to load the
 * payment URL. After that, each finished page URL passed to handleUrl is checked against the
 * success and fail URLs, and a match shows a localized message and notifies the coordinator. Close
 * clicks go to the coordinator, and load errors go to the crash reporter.
 */
package ru.mibetec.client.ui.top_up.payment

import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.CrashReporter
import ru.mibetec.client.ui.top_up.TopUpScreenFactory
import ru.mibetec.client.ui.top_up.TopUpStringIds
import ru.mibetec.client.ui.top_up.payment.error.WebErrorException

class TopUpPaymentPresenter(
    private val coordinator: TopUpScreenFactory.PaymentResultListener,
    private val strings: LocalizedStrings,
    private val paymentUrl: String,
    private val successUrl: String,
    private val failUrl: String,
) : BaseMoxyPresenter<TopUpPaymentView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(TopUpStringIds.paymentTitle))
        viewState.loadUrl(paymentUrl)
    }

    /**
     * Success is checked first, so a URL that matches both targets counts as success; a URL that
     * matches neither is ignored.
     */
    fun handleUrl(url: String) {
        if (matchesUrl(url, successUrl)) {
            viewState.showSuccess(strings.getString(TopUpStringIds.paymentSuccess))
            coordinator.onPaymentSucceeded()
        } else if (matchesUrl(url, failUrl)) {
            viewState.showError(strings.getString(TopUpStringIds.paymentFailure))
            coordinator.onPaymentCancelled()
        }
    }

    fun onCloseClicked() {
        coordinator.onCloseRequested()
    }

    private fun matchesUrl(url: String, target: String): Boolean {
        if (target.isEmpty() || !url.startsWith(target, ignoreCase = true)) return false
        if (url.length == target.length) return true
        val last = target.last()
        if (last == '/' || last == '?' || last == '#' || last == '&' || last == '=') return true
        val next = url[target.length]
        return next == '/' || next == '?' || next == '#' || next == '&'
    }

    fun onLoadError() {
        CrashReporter.logError(WebErrorException())
    }
}
