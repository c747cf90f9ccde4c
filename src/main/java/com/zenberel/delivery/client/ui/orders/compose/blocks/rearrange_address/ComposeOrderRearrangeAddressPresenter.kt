/*
 * Drives the order form's block for rearranging addresses. The view gets a fixed title on first
 * attach. loadAddresses sends the form's current addresses out for editing.
 * applyRearrangedAddresses takes the edited list back, reports analytics and writes the new order
 * into the shared form.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressView
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R

class ComposeOrderRearrangeAddressPresenter(
    form: ComposeOrderForm,
    private val strings: LocalizedStrings,
) : MvpComposeOrderBlockPresenter<ComposeOrderRearrangeAddressView, RearrangeAddressEmptyState>(form) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(
            strings.getString(R.string.order_form_rearrange_address)
        )
    }

    /**
     * Always returns the same empty object, so bindViewModel has nothing to apply and the block's
     * data is read from the form on each call.
     */
    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): RearrangeAddressEmptyState {
        return RearrangeAddressEmptyState
    }

    override fun bindViewModel(viewModel: RearrangeAddressEmptyState) {}

    fun loadAddresses() {
        // Entries with a null address are dropped first, so index and originalIndex both start as
        // the position within the filtered list.
        val addresses = form.data.addresses
            .mapNotNull { it.address }
            .mapIndexed { index, address ->
                RearrangeAddressView.Parameters.Address(index, index, address)
            }
        form.analytics.onRearrangeAddressesOpened()
        viewState.showRearrangedAddresses(addresses)
    }

    fun applyRearrangedAddresses(rearrangedAddresses: List<RearrangeAddressView.Parameters.Address>) {
        viewState.clearAddresses()
        val rearrangedCount = rearrangedAddresses.size
        val originalCount = form.data.addresses.count { !it.address.isNullOrBlank() }
        if (rearrangedCount < originalCount) {
            form.analytics.onAddressesRemoved()
        }
        val hasReordered = rearrangedAddresses.any { it.index != it.originalIndex }
        // For example, if three addresses go out and two come back, the removal event fires above
        // and the rearrange event fires here too, even if nothing moved.
        if (hasReordered || rearrangedCount < originalCount) {
            form.analytics.onAddressesRearranged()
        }
        // Maps each entry's old position to its new one; swapping the first two of three addresses
        // gives {0 to 1, 1 to 0, 2 to 2}.
        val map = rearrangedAddresses.associate { it.originalIndex to it.index }
        form.reorderAddresses(map, isRouteOptimized = false)
    }
}
