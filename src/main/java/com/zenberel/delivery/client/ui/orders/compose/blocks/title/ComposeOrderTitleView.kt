/*
 * Declares the one command the title presenter sends to its view.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.title

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ComposeOrderTitleView : MvpView {

	fun setText(text: String)
}
