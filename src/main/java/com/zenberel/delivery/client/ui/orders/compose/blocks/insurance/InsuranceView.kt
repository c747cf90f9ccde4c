/*
 * Display commands for the insurance block. With AddToEndSingle, Moxy keeps only the latest call
 * of each command and replays it when the view reattaches.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface InsuranceView : MvpView {
    fun showHint(text: String)
    fun showWarning(warning: String?)
    fun showAmountError(error: String?)
    fun showAmount(amount: String)
    fun showConditions(text: String)
    fun hideBottomPadding()
    fun showBottomPadding()
}
