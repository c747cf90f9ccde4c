/*
 * Presenter for the subtitle block. It builds a view model that holds only the block's text and
 * hands that text to the view.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter

class ComposeOrderSubtitlePresenter(
    form: ComposeOrderForm,
    private val block: ComposeOrderBlock.ComposeOrderSubtitleBlock
) : MvpComposeOrderBlockPresenter<ComposeOrderSubtitleView, ComposeOrderSubtitleViewModel>(form) {

    /**
     * Settings, data and calculation are ignored, so the subtitle does not change with the form's
     * state.
     */
    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): ComposeOrderSubtitleViewModel {
        return ComposeOrderSubtitleViewModel(
            text = block.text
        )
    }

    /**
     * Passes the text straight to showSubtitle. The view state keeps only the latest call.
     */
    override fun bindViewModel(viewModel: ComposeOrderSubtitleViewModel) {
        viewState.showSubtitle(viewModel.text)
    }

}
