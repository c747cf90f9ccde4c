/*
 * Moxy view for a switch block. Its state keeps only the latest call of each method.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ComposeOrderSwitchView : MvpView {
    fun setTitle(title: String)
    fun setChecked(checked: Boolean)
}
