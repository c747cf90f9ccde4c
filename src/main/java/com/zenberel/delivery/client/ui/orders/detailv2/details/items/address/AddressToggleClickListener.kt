/*
 * Click listener for an address row's expand control. It reads the expandable section's current
 * state and reports the holder's bound item as collapsed if the section is open, otherwise as
 * expanded. The actual view change is left to the next bind.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details.items.address

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.binding.ItemDetailsAddressV2Binding

internal class AddressToggleClickListener(
    private val holder: AdapterDelegateViewBindingViewHolder<AddressViewItem, ItemDetailsAddressV2Binding>,
    private val onItemCollapsed: (AddressViewItem) -> Unit,
    private val onItemExpanded: (AddressViewItem) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (holder.binding.expandableOrderInfo.isExpanded) {
            onItemCollapsed(holder.item)
        } else {
            onItemExpanded(holder.item)
        }
    }
}
