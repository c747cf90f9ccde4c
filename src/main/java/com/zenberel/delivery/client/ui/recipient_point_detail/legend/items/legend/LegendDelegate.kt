/*
 * Supplies the list delegate for LegendItem rows: it inflates LegendItemBinding and, on each bind,
 * copies the item's bitmap and description into that row's views.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.legend.items.legend

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.binding.LegendItemBinding
import ru.mibetec.base.ui.adapter.AdapterItem

fun legendDelegate(): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<LegendItem, AdapterItem, LegendItemBinding>(
    { inflater, parent -> LegendItemBinding.inflate(inflater, parent, false) }
) {
    bind {
        binding.legendItemIcon.setImageBitmap(item.bitmap)
        binding.legendItemText.text = item.description
    }
}
