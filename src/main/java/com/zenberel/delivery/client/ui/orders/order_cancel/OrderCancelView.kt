/*
 * Contract between the cancel presenter and the dialog, with Moxy strategies deciding what is
 * replayed when the view reattaches. Methods sharing a tag hold one slot, so only the latest of a
 * pair such as showLoading and hideLoading is kept. Untagged methods fall back to the interface's
 * AddToEndSingle, and OneExecution calls are delivered once and never replayed.
 */
package com.zenberel.delivery.client.ui.orders.order_cancel

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface OrderCancelView : MvpView {

    /**
     * Shares the okButton tag with dimOkButton, so only the latest colour choice is replayed.
     */
    @StateStrategyType(tag = "okButton", value = AddToEndSingleTagStrategy::class)
    fun highlightOkButton()

    fun setTitle(text: String)

    fun setCloseButtonText(text: String)

    /**
     * Display OK button
     */
    @StateStrategyType(tag = "okVisibility", value = AddToEndSingleTagStrategy::class)
    fun setOkButtonText(text: String)

    @StateStrategyType(tag = "okVisibility", value = AddToEndSingleTagStrategy::class)
    fun hideOkButton()

    @StateStrategyType(tag = "text", value = AddToEndSingleTagStrategy::class)
    fun hideBodyText()

    @StateStrategyType(tag = "text", value = AddToEndSingleTagStrategy::class)
    fun setBodyText(text: String)

    @StateStrategyType(tag = "loading", value = AddToEndSingleTagStrategy::class)
    fun hideLoading()

    @StateStrategyType(tag = "loading", value = AddToEndSingleTagStrategy::class)
    fun showLoading()

    @StateStrategyType(tag = "okButton", value = AddToEndSingleTagStrategy::class)
    fun dimOkButton()

    @StateStrategyType(tag = "reasons", value = AddToEndSingleTagStrategy::class)
    fun showReasons(items: List<String>)
    @StateStrategyType(tag = "reasons", value = AddToEndSingleTagStrategy::class)
    fun hideReasons()

    @OneExecution
    fun showSuccess(text: String)
    @OneExecution
    fun showError(text: String)

    /**
     * The default of true means a call without arguments reports cancellation.
     */
    @OneExecution
    fun sendResult(cancelled: Boolean = true)


}
