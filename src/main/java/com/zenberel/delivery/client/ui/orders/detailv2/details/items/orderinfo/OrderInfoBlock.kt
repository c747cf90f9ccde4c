/*
 * Binding step for an order-info row's view holder: it sets a bind callback that copies the title
 * and text of the OrderInfoItem into the two views.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details.items.orderinfo

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.OrderInfoItem
import app.ui.binding.OrderInfoItemBinding

class OrderInfoBlock :
    (AdapterDelegateViewBindingViewHolder<OrderInfoItem, OrderInfoItemBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<OrderInfoItem, OrderInfoItemBinding>) {
        // holder.item is read inside the callback, which runs on each bind, so a recycled holder
        // shows its current item.
        holder.bind {
            holder.binding.title.text = holder.item.title
            holder.binding.text.text = holder.item.text
        }
    }
}
