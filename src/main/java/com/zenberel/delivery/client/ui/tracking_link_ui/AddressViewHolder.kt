/*
 * Binds an AddressItem into a single address row, showing the number as decimal text and the
 * address as given.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TrackingLinkAddressBinding

class AddressViewHolder(private val binding: TrackingLinkAddressBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AddressItem) {
        binding.numberTextView.text = item.number.toString()
        binding.textView.text = item.address
    }
}
