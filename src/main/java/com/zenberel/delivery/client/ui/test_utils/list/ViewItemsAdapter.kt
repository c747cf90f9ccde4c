/*
 * A RecyclerView adapter over a fixed list of ListItem. Each item's viewType() chooses the holder
 * built in onCreateViewHolder, and binding hands the item at that position to the holder. One view
 * type is supported, and any other id throws.
 */
package com.zenberel.delivery.client.ui.test_utils.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SimpleTestViewHolderBinding
import app.ui.list.BaseViewHolder
import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R
import ui.action.ActionViewHolder

class ViewItemsAdapter(
    viewItems: List<ListItem>
) : RecyclerView.Adapter<BaseViewHolder<ListItem>>() {

    private val items = viewItems

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(viewHolder: BaseViewHolder<ListItem>, position: Int) {
        viewHolder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ListItem> {
        // viewType comes from items[position].viewType(). An item reporting anything other than
        // simpleTestUtilViewItem makes error() throw IllegalStateException.
        when (viewType) {
            R.id.simpleTestUtilViewItem -> {
                // The cast lets this holder fill the adapter's single holder type.
                // onBindViewHolder then passes it whatever ListItem sits at the position.
                return ActionViewHolder(
                    SimpleTestViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ) as BaseViewHolder<ListItem>
            }
            else -> error("Unknown view type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }
}
