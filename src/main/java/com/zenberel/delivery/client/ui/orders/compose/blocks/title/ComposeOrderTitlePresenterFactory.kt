/*
 * Builds a title presenter from the block held by the fragment and the shared form.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.title

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider

class ComposeOrderTitlePresenterFactory : ComposeOrderFormProvider<ComposeOrderTitleFragment>() {

	/**
	 * The fragment must already carry its block, as newInstance sets up, when this runs.
	 */
	fun createPresenter(
		fragment: ComposeOrderTitleFragment,
		form: ComposeOrderForm,
	) = ComposeOrderTitlePresenter(
		form = form,
		block = fragment.block,
	)
}
