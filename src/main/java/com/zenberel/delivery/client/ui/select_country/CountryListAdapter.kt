/*
 * Shows country rows in a RecyclerView and sends row clicks to onCountryClicked. submitCountries
 * compares the current list with the new one using CountryDiffCallback, stores the new list, and
 * then sends precise insert, remove, move and change events. Two rows count as the same only when
 * both are CountryItem and both hold the identical country object. Whether their contents changed
 * is decided by equals.
 */
package com.zenberel.delivery.client.ui.select_country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountryViewHolderBinding
import zd.CountryItem
import ph.speedy.express.delivery.client.R
import app.ui.list.BaseViewHolder
import app.ui.list.ListItem
import viewholders.CountryViewHolder

class CountryListAdapter(
    private val onCountryClicked: (item: CountryItem) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<ListItem>>() {

    private var countries: List<ListItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        // Only R.id.country_view_item is handled, and any other view type throws. The cast is
        // unchecked because CountryViewHolder is typed for CountryItem rather than ListItem.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            R.id.country_view_item ->
                CountryViewHolder(
                    CountryViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onCountryClicked
                )
            else -> throw IllegalStateException("Unknown view type")
        } as BaseViewHolder<ListItem>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ListItem>, position: Int) {
        holder.bind(countries[position])
    }

    fun submitCountries(newCountryList: List<ListItem>) {
        val diffCallback = CountryDiffCallback(countries, newCountryList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The list is replaced before dispatchUpdatesTo, so the adapter calls that the dispatch
        // triggers already see the new items and size.
        countries = newCountryList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = countries.size

    override fun getItemViewType(position: Int): Int = countries[position].viewType()

    class CountryDiffCallback(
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
            // This uses reference identity (===). A country object rebuilt with equal data counts
            // as a different item, so the row is removed and inserted again instead of being
            // changed in place. Rows that are not CountryItem never match.
            return oldItem is CountryItem && newItem is CountryItem && oldItem.country === newItem.country
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem == newItem
        }
    }
}
