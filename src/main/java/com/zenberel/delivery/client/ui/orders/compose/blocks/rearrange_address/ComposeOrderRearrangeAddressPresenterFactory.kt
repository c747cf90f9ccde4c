/*
 * Builds the rearrange-address presenter from a form and localized strings, with a new instance on
 * each call; the type parameter ties this provider to ComposeOrderRearrangeAddressFragment.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider
import app.localization.LocalizedStrings

class ComposeOrderRearrangeAddressPresenterFactory :
    ComposeOrderFormProvider<ComposeOrderRearrangeAddressFragment>() {
    fun createPresenter(
        form: ComposeOrderForm,
        strings: LocalizedStrings
    ): ComposeOrderRearrangeAddressPresenter {
        return ComposeOrderRearrangeAddressPresenter(form, strings)
    }
}
