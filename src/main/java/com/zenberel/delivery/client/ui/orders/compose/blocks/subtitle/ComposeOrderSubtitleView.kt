/*
 * Moxy view for the subtitle block. Its state replays only the latest showSubtitle call.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ComposeOrderSubtitleView : MvpView {
    fun showSubtitle(text: String)
}
