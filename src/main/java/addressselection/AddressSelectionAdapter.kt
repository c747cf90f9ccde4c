/*
 * Shows the rows built by AddressItemMapper in a RecyclerView, picking a layout from each item's
 * viewType(). getItemViewType reads the type from the item at a position, and onCreateViewHolder
 * inflates the matching binding and holder. onBindViewHolder then casts the item to the view model
 * that holder expects. The two click callbacks are passed on to the recent and suggested address
 * holders. ListDividerDecoration also reads the companion constants to find header rows.
 */
package addressselection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import viewmodel.PoweredByViewModel
import viewmodel.RecentAddressViewModel
import viewmodel.SuggestionAddressViewModel

import app.ui.binding.PoweredByViewholderBinding
import app.ui.binding.RecentAddressHeaderBinding
import app.ui.binding.RecentAddressViewHolderBinding
import app.ui.binding.SuggestionAddressHeaderViewHolderBinding
import app.ui.binding.SuggestionAddressViewHolderBinding

import app.ui.list.AddressListItem
import adapter.ItemViewHolder

import zc.EmptyViewHolder
import zc.FlagViewHolder
import zc.LoadingViewHolder
import zc.RecentAddressViewHolder
import zc.SuggestedAddressViewHolder

internal class AddressSelectionAdapter(
        private val onRecentAddressClicked: (RecentAddressViewModel) -> Unit,
        private val onSuggestedAddressClicked: (SuggestionAddressViewModel) -> Unit)
    : RecyclerView.Adapter<ItemViewHolder<out AddressListItem>>() {

    /**
     * These values must match what each AddressListItem returns from viewType(). Any other value
     * makes onCreateViewHolder throw IllegalStateException.
     */
    companion object {
        const val VIEW_TYPE_SUGGESTION = 0
        const val VIEW_TYPE_RECENT_ADDRESS = 1
        const val VIEW_TYPE_SUGGESTION_HEADER = 2
        const val VIEW_TYPE_RECENT_HEADER = 3
        const val VIEW_TYPE_POWERED_BY = 4
    }

    /**
     * Assigning a new list does not notify RecyclerView by itself, so the caller has to signal the
     * change for rows to refresh.
     */
    var items: List<AddressListItem> = ArrayList()

    /**
     * Holders for the two header types match no branch and get no data. The casts rely on each
     * item's viewType agreeing with its class; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: ItemViewHolder<out AddressListItem>, position: Int) {
        if (holder is RecentAddressViewHolder) {
            holder.bind(items[position] as RecentAddressViewModel)
        } else if (holder is SuggestedAddressViewHolder) {
            holder.bind(items[position] as SuggestionAddressViewModel)
        } else if (holder is FlagViewHolder) {
            holder.bind(items[position] as PoweredByViewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<out AddressListItem> {
        return when (viewType) {
            VIEW_TYPE_SUGGESTION -> { // Suggestion item
                // Inflating with attachToParent false lets RecyclerView add the view itself, while
                // the parent still supplies layout params.
                val binding = SuggestionAddressViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                SuggestedAddressViewHolder(binding, onSuggestedAddressClicked)
            }
            VIEW_TYPE_RECENT_ADDRESS -> { // Recent address item
                val binding = RecentAddressViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                RecentAddressViewHolder(binding, onRecentAddressClicked)
            }
            VIEW_TYPE_SUGGESTION_HEADER -> {
                val binding = SuggestionAddressHeaderViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
            VIEW_TYPE_RECENT_HEADER -> {
                val binding = RecentAddressHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            VIEW_TYPE_POWERED_BY -> { // 'Powered By' flag when Google suggestions are shown
                val binding = PoweredByViewholderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                FlagViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("Unknown view type: $viewType")
            }
        }
    }

    override fun getItemCount() = items.count()

    /**
     * The type comes from the item itself, so position must lie within items.
     */
    override fun getItemViewType(position: Int) = items[position].viewType()
}
