/*
 * Shows entries in a RecyclerView. submitItems replaces the list, and DiffUtil compares the old
 * list with the new one so that only the inserts, removals and changes are dispatched to the
 * adapter.
 */
package syvevia.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.TariffDetailsEntryBinding

internal class SyveViaAdapter : RecyclerView.Adapter<EntryViewHolder>() {

    private var items: List<EntryItemView> = listOf()
        set(value) {
            val oldValue = field
            field = value
            // The old list is captured before assignment. The diff then runs synchronously on the
            // calling thread before the updates are dispatched.
            DiffUtil.calculateDiff(ItemDiffCallback(oldValue, field)).dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TariffDetailsEntryBinding.inflate(inflater, parent, false)
        return EntryViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: EntryViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun submitItems(value: List<EntryItemView>) {
        items = value
    }

    private class ItemDiffCallback(
        private val oldItems: List<EntryItemView>,
        private val newItems: List<EntryItemView>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        /**
         * This uses full data-class equality. An entry whose text or icons differ therefore counts
         * as removed and inserted, not updated.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int)
                = (oldItems[oldItemPosition] == newItems[newItemPosition])

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // The two-way containsAll treats the icon lists as sets, so order and repeated icons
            // are ignored.
            return oldItem.text == newItem.text &&
                   oldItem.icons.containsAll(newItem.icons) &&
                   newItem.icons.containsAll(oldItem.icons)
        }

    }

}
