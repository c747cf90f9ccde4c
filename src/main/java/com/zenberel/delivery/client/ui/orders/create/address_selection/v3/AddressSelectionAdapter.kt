/*
 * Shows the address-selection list in a RecyclerView. Each AddressListItem reports its own view
 * type, and that type picks both the layout and the holder class. setItems swaps the backing list
 * and lets DiffUtil turn the change into row-level notifications, which lead RecyclerView into
 * getItemViewType, onCreateViewHolder and onBindViewHolder. The three click callbacks are handed
 * to holders when they are created, so a click goes from its row straight to the caller.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v3

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.address.ui.ClientAddressesViewHolder
import app.address.ui.IconViewHolder
import app.address.ui.AddressSuggestionViewHolder
import app.address.ui.PlaceholderViewHolder
import app.address.ui.RecentAddressViewHolder
import app.address.ui.SectionTitleViewHolder

import app.ui.binding.AddressSearchLoaderBinding
import app.ui.binding.AddressSearchViewHolderBinding
import app.ui.binding.ClientAddressViewHolderBinding
import app.ui.binding.NoResultsViewHolderBinding
import app.ui.binding.PoweredByViewholderBinding

import app.ui.list.AddressListItem
import adapter.ItemViewHolder

import addressbook.ClientAddress

import ph.speedy.express.delivery.client.R

import ui.viewmodel.ClientAddressViewModel
import ui.viewmodel.GeoSuggestionViewModel
import ui.viewmodel.NoResultsViewModel
import ui.viewmodel.PoweredByViewModel
import ui.viewmodel.RecentAddressViewModel

class AddressSelectionAdapter(
    private val onRecentAddressClicked: (RecentAddressViewModel) -> Unit,
    private val onAddressSuggestionClicked: (GeoSuggestionViewModel) -> Unit,
    private val onClientAddressClicked: (ClientAddress) -> Unit
) : RecyclerView.Adapter<ItemViewHolder<out AddressListItem>>() {

    /**
     * Replaced only by setItems; getItemCount, getItemViewType and onBindViewHolder all read this
     * one list.
     */
    private var items: List<AddressListItem> = listOf()

    /**
     * Each cast assumes the item at this position has the class that its viewType mapped to in
     * onCreateViewHolder, and a mismatch throws ClassCastException. PlaceholderViewHolder falls to
     * the else branch and is never bound.
     */
    override fun onBindViewHolder(holder: ItemViewHolder<out AddressListItem>, position: Int) = when (holder) {
        is RecentAddressViewHolder -> holder.bind(items[position] as RecentAddressViewModel)
        is AddressSuggestionViewHolder -> holder.bind(items[position] as GeoSuggestionViewModel)
        is ClientAddressesViewHolder -> holder.bind(items[position] as ClientAddressViewModel)
        is IconViewHolder -> holder.bind(items[position] as PoweredByViewModel)
        is SectionTitleViewHolder -> holder.bind(items[position] as NoResultsViewModel)
        else -> Unit
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<out AddressListItem> =
        when (viewType) {
            R.id.address_geo_suggestion -> {
                val binding = AddressSearchViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddressSuggestionViewHolder(binding, onAddressSuggestionClicked)
            }
            R.id.client_address -> {
                val binding = ClientAddressViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ClientAddressesViewHolder(binding, onClientAddressClicked)
            }
            R.id.loader -> {
                val binding = AddressSearchLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlaceholderViewHolder(binding)
            }
            R.id.no_results_found -> {
                val binding = NoResultsViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionTitleViewHolder(binding)
            }
            R.id.powered_by_copyright -> {
                val binding = PoweredByViewholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IconViewHolder(binding)
            }
            // Shares the geo suggestion binding, but the holder reports clicks through the
            // recent-address callback instead.
            R.id.recent_address -> {
                val binding = AddressSearchViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecentAddressViewHolder(binding, onRecentAddressClicked)
            }
            else -> {
                // Reached when an item's viewType() is an id not handled above.
                throw RuntimeException("viewholder type is not supported")
            }
        }

    fun setItems(value: List<AddressListItem>) {
        val oldList = items
        val newList = value
        val diffCallback = DiffCallback(oldList, newList)
        // The new list is stored before dispatching, so binds triggered by dispatchUpdatesTo read
        // the new items. DiffCallback keeps its own references to both lists.
        items = value
        // Runs synchronously on the calling thread. Identity is by class, so old [suggestion A,
        // suggestion B] against new [suggestion C, suggestion D] yields two change notifications
        // rather than removes and inserts.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size
    /**
     * The returned id is the key that onCreateViewHolder matches against its R.id cases.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType()

    class DiffCallback(
        private val oldList: List<AddressListItem>,
        private val newList: List<AddressListItem>
    ) : DiffUtil.Callback() {
        // Items of the same class count as the same item; their contents are compared separately
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].javaClass == newList[newItemPosition].javaClass
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses the items' equals. For classes without their own equals this is reference
            // identity, so every new instance counts as changed.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getNewListSize() = newList.size
        override fun getOldListSize() = oldList.size
    }
}
