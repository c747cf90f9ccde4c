/*
 * Moxy view contract for the block. Under AddToEndSingle, each command replaces its earlier copy
 * in the view state and is replayed when a view reattaches, and this includes the dialogs.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.mibetec.base.utils.BottomPanelSelectionDialog

@AddToEndSingle
interface ComposeOrderTransportAndWeightView : MvpView {

    fun showWeightSelection(title: String, items: List<BottomPanelSelectionDialog.Item>)
    fun showTransportTypeSelection(title: String, items: List<BottomPanelSelectionDialog.Item>)

    fun render(viewModel: ComposeOrderTransportAndWeightViewModel)
}
