/*
 * Builds a RecyclerView adapter delegate that claims OrderInfoItem entries in a mixed AdapterItem
 * list, inflates their view binding and fills it with the item's title and text.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.OrderInfoItemBinding
import ru.mibetec.base.ui.adapter.AdapterItem

fun orderInfoDelegate(): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<AdapterItem>> {
    // Passes false so the RecyclerView, not the inflater, attaches the row view.
    val inflate = { inflater: LayoutInflater, parent: ViewGroup ->
        OrderInfoItemBinding.inflate(inflater, parent, false)
    }
    val bind: com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<OrderInfoItem, OrderInfoItemBinding>.() -> Unit = {
        bind {
            binding.title.setText(item.title)
            binding.text.setText(item.text)
        }
    }
    // Other item types return false and are left to other delegates.
    val isForViewType = { item: AdapterItem, _: List<AdapterItem>, _: Int -> item is OrderInfoItem }
    val layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    return com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<OrderInfoItem, AdapterItem, OrderInfoItemBinding>(inflate, isForViewType, layoutInflater, bind)
}
