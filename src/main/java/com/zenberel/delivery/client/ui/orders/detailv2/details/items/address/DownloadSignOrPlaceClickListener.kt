/*
 * Click listener for a DOWNLOAD_PHOTO_OR_SIGN row; on click it forwards the holder's currently
 * bound AddressViewItem to the supplied download callback.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details.items.address

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.binding.ItemDetailsAddressV2Binding

internal class DownloadSignOrPlaceClickListener(
    private val onDownloadSignOrPlacePressed: (AddressViewItem) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<AddressViewItem, ItemDetailsAddressV2Binding>
) : View.OnClickListener {
    override fun onClick(v: View?) = onDownloadSignOrPlacePressed(holder.item)

}
