/*
 * Shows the input list for one override value, with each item's viewType() picking the holder.
 * R.id.overrideInputViewItem gives a TextFieldViewHolder and R.id.overrideBooleanViewItem gives a
 * CheckboxViewHolder, each built from its inflated binding. Binding passes the item at that
 * position to the holder's bind.
 */
package com.zenberel.delivery.client.ui.test_utils.override_configs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BooleanValueBinding
import app.ui.binding.ItemOverrideInputValueBinding
import ui.holders.CheckboxViewHolder
import ui.holders.TextFieldViewHolder
import ph.speedy.express.delivery.client.R
import app.ui.list.BaseViewHolder
import app.ui.list.ListItem

/**
 * Adapter for override single values view
 */
internal class OverrideValueAdapter(private val viewItems: List<ListItem>)
    : RecyclerView.Adapter<BaseViewHolder<ListItem>>() {

    override fun onBindViewHolder(viewHolder: BaseViewHolder<ListItem>, position: Int) {
        viewHolder.bind(viewItems[position])
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        // The cast is applied to the result of the whole when, so both holder kinds are returned
        // as BaseViewHolder<ListItem>. Items must match the holder their view type selects.
        return when (viewType) {
            R.id.overrideInputViewItem -> {
                TextFieldViewHolder(
                    ItemOverrideInputValueBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.id.overrideBooleanViewItem -> {
                CheckboxViewHolder(
                    BooleanValueBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalStateException("Unknown view type")
        } as BaseViewHolder<ListItem>
    }

    override fun getItemCount() = viewItems.size

    /**
     * A view type with no branch above makes onCreateViewHolder throw IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = viewItems[position].viewType()
}
