/*
 * Presents a spacer block whose look comes entirely from its block config. createViewModel copies
 * that config into a view model and ignores the settings, data and calculation. bindViewModel then
 * hands the values to the view one setter at a time.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.space

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter

class ComposeOrderSpacePresenter(
    form: ComposeOrderForm,
    private val block: ComposeOrderBlock.Space2
) : MvpComposeOrderBlockPresenter<ComposeOrderSpaceView, ComposeOrderSpaceViewModel>(form) {
    /**
     * The form's state is ignored here, so rebuilding after a form change always gives the same
     * values.
     */
    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?,
    ) = ComposeOrderSpaceViewModel(
        heightDp = block.heightDp,
        color = block.color,
        marginStartWidthDp = block.marginStartWidthDp,
        marginColor = block.marginColor
    )

    /**
     * The view uses AddToEndSingle, so each setter keeps only its latest call and all three are
     * replayed when a view re-attaches.
     */
    override fun bindViewModel(viewModel: ComposeOrderSpaceViewModel) {
        viewState.setHeight(viewModel.heightDp)
        viewState.setColor(viewModel.color)
        viewState.setMargins(
            marginStartWidthDp = viewModel.marginStartWidthDp,
            marginColor = viewModel.marginColor
        )
    }
}
