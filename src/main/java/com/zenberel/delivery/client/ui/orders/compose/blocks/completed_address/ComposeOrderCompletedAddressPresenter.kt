/*
 * Presenter for the completed-address block. Its view model holds only the address of the block
 * given at construction, and binding sends that address to the view. The form is only handed on to
 * the base presenter.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter

class ComposeOrderCompletedAddressPresenter(
  form: ComposeOrderForm,
  private val block: ComposeOrderBlock.CompletedAddress,
) :
  MvpComposeOrderBlockPresenter<ComposeOrderCompletedAddressView, ComposeOrderCompletedAddressViewModel>(form) {

  override fun createViewModel(
    settings: ComposeOrderSettings,
    data: ComposeOrderData,
    calculation: ComposeOrderCalculation?
  ): ComposeOrderCompletedAddressViewModel {
    // Settings, data and calculation are ignored, so the shown text changes only when a presenter
    // is built with another block.
    return ComposeOrderCompletedAddressViewModel(block.address)
  }

  override fun bindViewModel(viewModel: ComposeOrderCompletedAddressViewModel) {
    viewState.showAddress(viewModel.address)
  }

}
