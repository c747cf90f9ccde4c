/*
 * Holds one legend row, shown by legendDelegate: a marker type, its bitmap icon and optional
 * description text.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.legend.items.legend

import android.graphics.Bitmap
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import ru.mibetec.base.ui.adapter.AdapterItem

data class LegendItem(
    val type: MarkerViewItem.Type,
    val description: String?,
    val bitmap: Bitmap
) : AdapterItem
