/*
 * Shows notification rows, plus an optional trailing show-all row, in a RecyclerView. Callers push
 * whole lists through submitItems, which swaps the stored list and lets DiffUtil compare old and
 * new entries by equality to emit fine-grained change events. getItemViewType maps each entry to a
 * view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills only
 * notification rows, passing on the three click callbacks given to the constructor.
 */
package ru.mibetec.client.ui.notification_center.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.mibetec.client.ui.notification_center.NotificationViewType
import notification_center_databinding.NotificationItemBinding
import notification_center_databinding.PlainItemBinding

/**
 * Отображение списка уведомлений
 */
class NotificationAdapter(
    private val itemClick: (Int) -> Unit,
    private val promocodeOrderCreateClick: (Int) -> Unit,
    private val promocodeCopyClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current list behind every position lookup; it is replaced only in submitItems.
     */
    private var items = emptyList<NotificationListItem>()

    private var showAll = false

    fun setShowAll(value: Boolean) {
        if (value) {
            // Appends the show-all entry after the current items; the removal branch drops only
            // its first occurrence.
            submitItems(items + ShowAllItem)
        } else {
            submitItems(items - ShowAllItem)
        }
        showAll = value
    }

    fun submitItems(newList: List<NotificationListItem>) {
        val oldList = items
        // Stored before dispatching so that getItemCount and binding already see the new list when
        // DiffUtil's notifications reach the RecyclerView.
        items = newList
        val diffCallback = DiffCallback(oldList = oldList, newList = newList)
        // The diff is computed synchronously on the calling thread.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is neither kind yields -1, which onCreateViewHolder rejects with a
        // RuntimeException.
        return when (items[position]) {
            is NotificationItem -> NotificationViewType.ITEM
            is ShowAllItem -> NotificationViewType.SHOW_ALL
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Show-all rows carry no data, so only notification rows are bound.
        when (val item = items[position]) {
            is NotificationItem -> {
                (holder as NotificationItemViewHolder).bind(
                    item,
                    itemClick,
                    promocodeOrderCreateClick,
                    promocodeCopyClick
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            NotificationViewType.ITEM ->
                NotificationItemViewHolder(NotificationItemBinding.inflate(layoutInflater, parent, false))

            NotificationViewType.SHOW_ALL ->
                PlainItemViewHolder(PlainItemBinding.inflate(layoutInflater, parent, false))

            else ->
                throw RuntimeException("Wrong viewType")
        }
    }

    override fun getItemCount(): Int = items.size

    private class DiffCallback(
        private val oldList: List<NotificationListItem>,
        private val newList: List<NotificationListItem>
    ) : DiffUtil.Callback() {

        /**
         * Identity here is full equality, so a notification with any changed field is reported as
         * a removal plus an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem == newItem
        }

        override fun getNewListSize() = newList.size

        override fun getOldListSize() = oldList.size
    }
}
