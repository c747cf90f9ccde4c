/*
 * Commands the space presenter sends to its fragment, with sizes in dp and colors as resource ids.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.space

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Each command keeps only its latest call and is replayed to re-attached views.
 */
@AddToEndSingle
interface ComposeOrderSpaceView : MvpView {
    fun setMargins(marginStartWidthDp: Int, marginColor: Int)
    fun setHeight(heightDp: Int)
    fun setColor(color: Int)
}
