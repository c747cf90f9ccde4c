/*
 * Shows form-type items in a RecyclerView and passes each row's click, long click and
 * disclosure-icon click to the three callbacks given at construction. setItems swaps in a new list
 * and lets DiffUtil work out the row insertions, removals, moves and changes against the previous
 * list. Rows count as the same when their formType matches, and as unchanged when the items are
 * equal. A holder's width depends on how many items exist at the moment it is inflated.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.items.form_type.FormTypeViewHolder
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.items.form_type.FormTypeViewItem
import app.ui.binding.FormTypeViewHolderBinding

class FormTypeAdapter(
    private val onFormTypeClicked: (FormTypeViewItem) -> Unit,
    private val onFormTypeLongClicked: (FormTypeViewItem) -> Unit,
    private val onDisclosureIconViewClicked: (FormTypeViewItem) -> Unit
) : RecyclerView.Adapter<FormTypeViewHolder>() {

    /**
     * The current list. Only setItems replaces it, and every count, type and bind call reads it.
     */
    private var items: List<FormTypeViewItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormTypeViewHolder {
        val binding = FormTypeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // A single item fills the parent's inner width, two items share it
        when (items.size) {
            1 -> binding.root.run {
                // The inner width leaves out the parent's horizontal padding. For example, a 1080
                // px parent with 32 px of padding on each side gives a 1016 px row.
                layoutParams.width = parent.width - parent.paddingStart - parent.paddingEnd
            }
            2 -> {
                binding.root.run {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
        return FormTypeViewHolder(binding, onFormTypeClicked, onFormTypeLongClicked, onDisclosureIconViewClicked)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType()

    override fun onBindViewHolder(viewHolder: FormTypeViewHolder, position: Int) {
        val item = items[position]
        viewHolder.bind(item)
    }

    fun setItems(value: List<FormTypeViewItem>) {
        val oldItems = items
        // The field is swapped before dispatch, so the bind calls that dispatchUpdatesTo triggers
        // already read the new list.
        items = value

        // Diffing runs on the calling thread. For example, old [A, B] and new [B] with equal B
        // items gives one removal at position 0 and no rebind of B.
        val diffResult = DiffUtil.calculateDiff(FormTypeDiffCallback(oldItems, value))
        diffResult.dispatchUpdatesTo(this)
    }

    private class FormTypeDiffCallback(
        private val oldList: List<FormTypeViewItem>,
        private val newList: List<FormTypeViewItem>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].formType == newList[newItemPosition].formType
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
