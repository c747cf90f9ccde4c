/*
 * Builds the completed-address presenter from a fragment and a form, taking the block from the
 * fragment itself.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider
import app.localization.LocalizedStrings

class ComposeOrderCompletedAddressPresenterFactory
  : ComposeOrderFormProvider<ComposeOrderCompletedAddressFragment>() {

  fun createPresenter(
    fragment: ComposeOrderCompletedAddressFragment,
    form: ComposeOrderForm,
    strings: LocalizedStrings
  ): ComposeOrderCompletedAddressPresenter {
    // The address shown is whichever block the fragment holds when this runs.
    return ComposeOrderCompletedAddressPresenter(form, fragment.block)
  }
}
