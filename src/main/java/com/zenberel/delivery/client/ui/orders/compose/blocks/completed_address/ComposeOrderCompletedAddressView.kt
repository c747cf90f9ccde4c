/*
 * Moxy view contract for the completed-address block; AddToEndSingle keeps only the latest
 * showAddress call for replay.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ComposeOrderCompletedAddressView : MvpView {
  fun showAddress(text: String)
}
