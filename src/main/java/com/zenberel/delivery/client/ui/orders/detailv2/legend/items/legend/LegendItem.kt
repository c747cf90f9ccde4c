/*
 * Holds one legend entry: a marker type, an optional description, and the bitmap used as its icon.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.legend.items.legend

import android.graphics.Bitmap
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import ru.mibetec.base.ui.adapter.AdapterItem

internal data class LegendItem(val type: MarkerViewItem.Type,
                                val description: String?,
                                val bitmap: Bitmap) : AdapterItem
