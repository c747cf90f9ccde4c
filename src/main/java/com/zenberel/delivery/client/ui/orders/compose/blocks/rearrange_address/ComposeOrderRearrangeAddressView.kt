/*
 * Moxy view for the rearrange-address block: setTitle keeps only its last call and replays it on
 * reattach, while showing and clearing the address list run once and are not replayed.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address

import com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ComposeOrderRearrangeAddressView : MvpView {

    @OneExecution
    fun showRearrangedAddresses(rearrangedAddresses: List<RearrangeAddressView.Parameters.Address>)

    fun setTitle(title: String)

    @OneExecution
    fun clearAddresses()
}
