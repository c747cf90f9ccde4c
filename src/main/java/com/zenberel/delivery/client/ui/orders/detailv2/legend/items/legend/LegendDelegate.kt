/*
 * Renders legend rows in a list adapter: each row shows one entry's bitmap as its icon and the
 * entry's description as its text.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.legend.items.legend

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.binding.LegendItemBinding
import ru.mibetec.base.ui.adapter.AdapterItem

// Shows a map marker icon together with its description.
fun legendDelegate(): AdapterDelegate<List<AdapterItem>> {
    // Handles only LegendItem elements of the list; the row is inflated with attach set to false
    // because the adapter attaches it itself.
    return adapterDelegateViewBinding<LegendItem, AdapterItem, LegendItemBinding>(
        { inflater, parent -> LegendItemBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            binding.legendItemIcon.setImageBitmap(item.bitmap)
            binding.legendItemText.text = item.description
        }
    }
}
