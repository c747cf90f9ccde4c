/*
 * Builds the presenter for the transport and weight block from a form and localized strings. Each
 * call returns a new presenter with its own remembered weights and subtypes; nothing is held here.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider

class ComposeOrderTransportAndWeightPresenterFactory : ComposeOrderFormProvider<ComposeOrderTransportAndWeightFragment>() {
    fun create(form: ComposeOrderForm, strings: LocalizedStrings): ComposeOrderTransportAndWeightPresenter =
        ComposeOrderTransportAndWeightPresenter(form, strings)
}
