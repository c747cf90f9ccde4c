/*
 * Holds the editable address list for the rearrange screen and drives the view. Items are built
 * once from the non-null addresses, then reordered by onItemMoved. Deletion takes a request and
 * then a confirmation. On confirm the items are mapped back into Address objects for the listener.
 * Every change renumbers index to match list position, originalIndex keeps the starting position,
 * and the result is pushed to the view.
 */
package com.zenberel.delivery.client.rearrange_address_ui

import android.annotation.SuppressLint
import app.localization.LocalizedStrings
import com.zenberel.delivery.client.rearrange_address_ui.list.RearrangeAddressItem
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyPresenter

class RearrangeAddressPresenter(
    private val addresses: List<RearrangeAddressView.Parameters.Address>,
    private val strings: LocalizedStrings,
    private val listener: (List<RearrangeAddressView.Parameters.Address>) -> Unit
) : BaseMoxyPresenter<RearrangeAddressView>() {

    /**
     * Current order of the rows; each item's index is kept equal to its position here.
     */
    private val items = mutableListOf<RearrangeAddressItem>()

    /**
     * Set by onDeleteRequested and cleared on confirm or cancel.
     */
    private var pendingDeleteItem : RearrangeAddressItem? = null

    fun onDeleteConfirmed() {
        // A confirmation with no pending request does nothing.
        val itemToDelete = pendingDeleteItem ?: return
        // With indices 0, 1, 2 and item 1 deleted, the remaining two are renumbered 0 and 1, while
        // their originalIndex stays 0 and 2.
        items.removeAll { it.index == itemToDelete.index }
        items.forEachIndexed { i, item ->
            item.index = i
        }
        viewState.showAddresses(items)
        viewState.closeScreen()
        pendingDeleteItem = null
    }

    fun onDeleteCancelled() {
        pendingDeleteItem = null
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(R.string.rearrange_address_title))
        viewState.showError(strings.getString(R.string.rearrange_address_confirm_button))
        loadAddresses()
    }

    @SuppressLint("CheckResult")
    fun loadAddresses() {
        // Null addresses are dropped before numbering, so indices count only the kept ones: for A,
        // null, B, A gets 0 and B gets 1.
        items.addAll(
            addresses
                .filter { it.address != null }
                .mapIndexed { index, address ->
                    RearrangeAddressItem(
                        index = index,
                        originalIndex = index,
                        title = address.address!!
                    )
                }
        )
        viewState.showAddresses(items.toList())
    }

    fun onItemMoved(from: Int, to: Int) {
        // From 0 to 2 on A, B, C removes A and inserts it at 2, giving B, C, A with indices 0, 1,
        // 2.
        val item = items.removeAt(from)
        items.add(to, item)
        items.forEachIndexed { i, item -> item.index = i }
        viewState.showAddresses(items)
        viewState.closeScreen()
    }

    /**
     * Deleted items are absent from the result, and each remaining item carries its new index and
     * its originalIndex.
     */
    fun onConfirm() {
        listener(
            items.map { item ->
                RearrangeAddressView.Parameters.Address(
                    address = item.title,
                    index = item.index,
                    originalIndex = item.originalIndex
                )
            }
        )
    }

    fun onDeleteRequested(itemView: RearrangeAddressItem) {
        pendingDeleteItem = itemView
        viewState.showConfirmation(
            strings.getString(R.string.rearrange_address_delete_message),
            strings.getString(R.string.rearrange_address_delete_ok),
            strings.getString(R.string.rearrange_address_delete_cancel)
        )
    }
}
