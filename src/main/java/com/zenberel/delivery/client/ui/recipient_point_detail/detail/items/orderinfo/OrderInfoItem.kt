/*
 * One title-and-text row; data class equality drives the diff's content check.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo

import ru.mibetec.base.ui.adapter.AdapterItem

data class OrderInfoItem(
    val title: String,
    val text: String
) : AdapterItem
