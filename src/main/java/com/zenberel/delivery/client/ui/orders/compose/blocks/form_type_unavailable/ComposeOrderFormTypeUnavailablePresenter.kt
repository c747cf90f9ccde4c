/*
 * Presenter for the unavailable-form-type block. Its view model is built only from the block's
 * title and subtitle, and both strings are then pushed to the view. The form is handed to
 * MvpComposeOrderBlockPresenter, which invokes the two overrides below.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import app.localization.LocalizedStrings

class ComposeOrderFormTypeUnavailablePresenter(
    form: ComposeOrderForm,
    private val block: ComposeOrderBlock.FormTypeUnavailable,
    private val strings: LocalizedStrings
) : MvpComposeOrderBlockPresenter<ComposeOrderFormTypeUnavailableView, ComposeOrderFormTypeUnavailableViewModel>(form) {

    /**
     * The result depends only on block, so it is the same for any settings, data or calculation,
     * including a null calculation.
     */
    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): ComposeOrderFormTypeUnavailableViewModel {
        return ComposeOrderFormTypeUnavailableViewModel(
            title = block.title,
            subtitle = block.subtitle
        )
    }

    /**
     * The view is reached through Moxy's viewState. With AddToEndSingle, each setter keeps only
     * its latest call, which is replayed to a re-attached view.
     */
    override fun bindViewModel(viewModel: ComposeOrderFormTypeUnavailableViewModel) {
        viewState.setTitle(viewModel.title)
        viewState.setSubtitle(viewModel.subtitle)
    }
}
