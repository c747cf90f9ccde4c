/*
 * Builds subtitle presenters from a fragment and the shared order form.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider

class ComposeOrderSubtitlePresenterFactory :
    ComposeOrderFormProvider<ComposeOrderSubtitleFragment>() {

    fun createPresenter(
        fragment: ComposeOrderSubtitleFragment,
        form: ComposeOrderForm,
    ): ComposeOrderSubtitlePresenter {
        // The block is taken from the fragment itself, so each presenter is tied to the block its
        // fragment was created with.
        return ComposeOrderSubtitlePresenter(form, fragment.block)
    }

}
