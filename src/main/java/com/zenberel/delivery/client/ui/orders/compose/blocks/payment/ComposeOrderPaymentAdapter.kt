/*
 * Shows payment address items in a RecyclerView and updates only the rows that changed. A caller
 * passes a whole new list to setItems, which diffs it against the current list with the nested
 * callback and sends fine-grained insert, remove, move and change notifications. Every row uses
 * the same view holder, built from one binding and given the click callback, which takes a
 * position.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ComposeOrderPaymentAddressViewHolderBinding
import app.payment.address.PaymentAddressViewHolder
import app.payment.address.PaymentAddressViewItem

class ComposeOrderPaymentAdapter(
    private val onPaymentAddressClicked: (position: Int) -> Unit,
) : RecyclerView.Adapter<PaymentAddressViewHolder>() {

    private var items: List<PaymentAddressViewItem> = listOf()

    /**
     * items is replaced after the diff is computed and before the updates are dispatched, so the
     * RecyclerView reads the new list while it handles the notifications.
     */
    fun setItems(value: List<PaymentAddressViewItem>) {
        val diffCallback = PaymentDiffCallback(items, value)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = value
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type comes from each item, but onCreateViewHolder ignores it and always builds the
     * same holder.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentAddressViewHolder {
        LayoutInflater.from(parent.context)
        val binding = ComposeOrderPaymentAddressViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentAddressViewHolder(binding, onPaymentAddressClicked)
    }

    override fun onBindViewHolder(viewHolder: PaymentAddressViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    private class PaymentDiffCallback(
        private val oldList: List<PaymentAddressViewItem>,
        private val newList: List<PaymentAddressViewItem>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows are matched by addressIndex, so an old and a new item with the same addressIndex
         * count as one row, which may have been moved or changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].addressIndex == newList[newItemPosition].addressIndex
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses the items' equals. A matched row whose items differ is rebound through
            // onBindViewHolder.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
