/*
 * Adapter for the insurance template list that animates changes instead of refreshing everything.
 * Each new list replaces the items, then a DiffUtil pass over the old and new lists sends
 * per-position updates. One delegate renders every row and forwards taps to the callback.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import androidx.recyclerview.widget.DiffUtil
import ru.mibetec.base.ui.adapter.AdapterItem

class InsuranceTemplateAdapterDelegate(onInsuranceTemplateClicked: (InsuranceTemplateViewItem) -> Unit) :
    ListDelegationAdapter<List<AdapterItem>>(insuranceTemplateDelegate(onInsuranceTemplateClicked)) {

    override fun setItems(list: List<AdapterItem>?) {
        // Old items are captured before super.setItems replaces them, and orEmpty turns null into
        // an empty list, so setting null diffs down to zero rows.
        val oldItems = items.orEmpty()
        val newItems = list.orEmpty()
        super.setItems(list)
        // The adapter already holds the new list when the updates are dispatched, so rebinds read
        // the new items.
        val diffResult = DiffUtil.calculateDiff(InsuranceTemplateDiffCallback(oldItems, newItems))
        diffResult.dispatchUpdatesTo(this)
    }

private class InsuranceTemplateDiffCallback(
        private val oldList: List<AdapterItem>,
        private val newList: List<AdapterItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        // Any two template items count as the same item, so changes are shown as content updates
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem is InsuranceTemplateViewItem && newItem is InsuranceTemplateViewItem
        }

        /**
         * Data-class equality compares title, templateCode and selected, so toggling selected on
         * one row rebinds only that row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem == newItem
        }
    }
}
