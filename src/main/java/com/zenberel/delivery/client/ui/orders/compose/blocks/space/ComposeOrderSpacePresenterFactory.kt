/*
 * Builds a space presenter from a fragment and the order form, taking the block config the
 * fragment carries.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.space

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider

class ComposeOrderSpacePresenterFactory :
    ComposeOrderFormProvider<ComposeOrderSpaceFragment>() {
    fun createPresenter(
        fragment: ComposeOrderSpaceFragment,
        form: ComposeOrderForm
    ) = ComposeOrderSpacePresenter(
        form = form,
        block = fragment.block
    )
}
