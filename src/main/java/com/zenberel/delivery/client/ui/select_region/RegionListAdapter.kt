/*
 * Shows region rows in a RecyclerView and sends row clicks to onRegionClicked. submitRegions diffs
 * the old and new lists, swaps in the new list, and then dispatches precise updates. Rows are
 * matched by regionId. Contents are compared through RegionViewModel equals, which covers the
 * selected and loading flags.
 */
package com.zenberel.delivery.client.ui.select_region

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RegionViewHolderBinding
import ph.speedy.express.delivery.client.R
import app.ui.list.BaseViewHolder
import app.ui.list.ListItem

class RegionListAdapter(
    private val onRegionClicked: (item: RegionViewModel) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<ListItem>>() {

    private var regions: List<ListItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        // R.id.region_view_item is the only accepted view type, and anything else throws. The cast
        // widens RegionViewHolder's RegionViewModel type to ListItem without a check.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            R.id.region_view_item -> RegionViewHolder(
                RegionViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onRegionClicked
            )
            else -> throw IllegalStateException("Unknown view type")
        } as BaseViewHolder<ListItem>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ListItem>, position: Int) {
        holder.bind(regions[position])
    }

    fun submitRegions(newRegionsList: List<ListItem>) {
        val diffCallback = RegionDiffCallback(regions, newRegionsList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The swap comes before dispatch so the notify callbacks read the new list. If the order
        // were reversed, the update events would not match the old size that getItemCount returns.
        regions = newRegionsList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = regions.size

    override fun getItemViewType(position: Int): Int = regions[position].viewType()

    class RegionDiffCallback(
        private val oldList: List<ListItem>,
        private val newList: List<ListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Unlike the country adapter, this matches by regionId value. A region rebuilt with
            // the same id keeps its row and gets a change event instead of a remove and insert.
            return oldItem is RegionViewModel && newItem is RegionViewModel && oldItem.region.regionId == newItem.region.regionId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // If an instance is mutated in place and the same instance appears in both lists, it
            // compares equal to itself, so no change is dispatched for that row.
            return oldItem == newItem
        }
    }
}
