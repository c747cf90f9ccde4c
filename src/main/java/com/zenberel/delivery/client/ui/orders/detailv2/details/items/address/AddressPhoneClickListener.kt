/*
 * Click listener for the phone action button of an address row; on click it passes the holder's
 * currently bound AddressViewItem to the supplied callback.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details.items.address

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.binding.ItemDetailsAddressV2Binding

internal class AddressPhoneClickListener(
    private val onAddressPhonePressed: (AddressViewItem) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<AddressViewItem, ItemDetailsAddressV2Binding>
) : View.OnClickListener {
    override fun onClick(v: View?) = onAddressPhonePressed(holder.item)
}
