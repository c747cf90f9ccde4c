/*
 * Turns a title block into the title view model and sends its text to the view.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.title

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter

class ComposeOrderTitlePresenter(
	form: ComposeOrderForm,
	private val block: ComposeOrderBlock.Title,
) : MvpComposeOrderBlockPresenter<ComposeOrderTitleView, ComposeOrderTitleViewModel>(
	form = form
) {

	/**
	 * Settings, form data and calculation are ignored, so the text depends only on the block and
	 * stays the same as the form is filled in.
	 */
	override fun createViewModel(
		settings: ComposeOrderSettings,
		data: ComposeOrderData,
		calculation: ComposeOrderCalculation?
	): ComposeOrderTitleViewModel =
		ComposeOrderTitleViewModel(
			text = block.text,
		)

	/**
	 * The text goes through viewState, so a view that attaches later also receives it.
	 */
	override fun bindViewModel(viewModel: ComposeOrderTitleViewModel) {
		viewState.setText(viewModel.text)
	}
}
