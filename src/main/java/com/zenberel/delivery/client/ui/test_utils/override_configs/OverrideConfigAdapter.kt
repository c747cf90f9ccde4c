/*
 * Shows a fixed list of items in a RecyclerView, where each item's own viewType() picks the
 * holder. The only supported type is R.id.overrideConfigViewItem, which gets a ButtonViewHolder
 * built from an inflated OverrideConfigViewHolderBinding. Binding just passes the item at that
 * position to the holder's bind.
 */
package com.zenberel.delivery.client.ui.test_utils.override_configs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OverrideConfigViewHolderBinding
import ui.holders.ButtonViewHolder
import ph.speedy.express.delivery.client.R
import app.ui.list.BaseViewHolder
import app.ui.list.ListItem

/**
 * Adapter for override configs view
 */
internal class OverrideConfigAdapter(private val viewItems: List<ListItem>)
    : RecyclerView.Adapter<BaseViewHolder<ListItem>>() {

    override fun onBindViewHolder(viewHolder: BaseViewHolder<ListItem>, position: Int) {
        viewHolder.bind(viewItems[position])
    }

    /**
     * The holder is cast to BaseViewHolder<ListItem>, so items with this view type must be ones
     * the holder can bind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        return when (viewType) {
            R.id.overrideConfigViewItem -> {
                ButtonViewHolder(
                    OverrideConfigViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ) as BaseViewHolder<ListItem>
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun getItemCount() = viewItems.size

    /**
     * Any id other than overrideConfigViewItem makes onCreateViewHolder throw
     * IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = viewItems[position].viewType()
}
