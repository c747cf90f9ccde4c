/*
 * Defines the screen's contract with Moxy. With the interface-wide AddToEndSingle strategy, only
 * the latest call of each command is kept and replayed to a view that attaches again. Each
 * show/hide pair shares a tag, so the later call replaces the earlier one: for example,
 * hideWebView replaces showWebView.
 */
package com.zenberel.delivery.client.ui.orders.compose_buyout_web

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import survey.Survey

@AddToEndSingle
interface ComposeBuyoutOrderWebView : MvpView {
    fun loadUrl(url: String)

    @StateStrategyType(tag = "webView", value = AddToEndSingleTagStrategy::class)
    fun showWebView()

    @StateStrategyType(tag = "webView", value = AddToEndSingleTagStrategy::class)
    fun hideWebView()

    @StateStrategyType(tag = "errorBlock", value = AddToEndSingleTagStrategy::class)
    fun showErrorBlock()

    @StateStrategyType(tag = "errorBlock", value = AddToEndSingleTagStrategy::class)
    fun hideErrorBlock()

    @StateStrategyType(tag = "loadingProgress", value = AddToEndSingleTagStrategy::class)
    fun showLoadingProgress()

    @StateStrategyType(tag = "loadingProgress", value = AddToEndSingleTagStrategy::class)
    fun hideLoadingProgress()

    fun setTitle(title: String)

    fun showErrorText(text: String)

    fun showRetryText(text: String)

    /**
     * These three commands run once and are not replayed, so a recreated view does not show the
     * survey, report the order or close a second time.
     */
    @OneExecution
    fun showOrderCreated(survey: Survey)

    @OneExecution
    fun onOrderResult(id: Long, silent: Boolean)

    @OneExecution
    fun close()
}
