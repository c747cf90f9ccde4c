/*
 * Inflates the order-info row layout without attaching it to the container, because the
 * RecyclerView attaches item views itself.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details.items.orderinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.binding.OrderInfoItemBinding

class OrderInfoInflater : (LayoutInflater, ViewGroup) -> ViewBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup): ViewBinding =
        OrderInfoItemBinding.inflate(inflater, container, false)
}
