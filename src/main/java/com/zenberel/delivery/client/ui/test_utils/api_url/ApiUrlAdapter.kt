/*
 * Shows ListItem rows in a RecyclerView and builds an ApiUrlViewHolder for the one view type it
 * supports, handing each holder the click callback given by the owner. Replacing the items list
 * redraws every row, but a caller that changes items inside the current list must notify the
 * adapter itself.
 */
package com.zenberel.delivery.client.ui.test_utils.api_url

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.apiurl.ApiUrlViewHolder
import app.ui.binding.ApiUrlViewHolderBinding
import domain.DomainItem
import app.ui.list.BaseViewHolder
import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R

/**
 * Адаптер списка тест-доменов
 */
class ApiUrlAdapter(
    private val onApiUrlClicked: (DomainItem) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<ListItem>>() {

    /**
     * Assigning a new list triggers a full notifyDataSetChanged; mutating items inside the current
     * list does not.
     */
    var items: List<ListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType()

    override fun onBindViewHolder(holder: BaseViewHolder<ListItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        return when (viewType) {
            // Only this view type is supported; any other value from viewType() throws.
            R.id.apiUrlViewItem -> ApiUrlViewHolder(
                ApiUrlViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onApiUrlClicked
            )
            else -> throw IllegalStateException("Unknown view type")
        }
    }
}
