/*
 * Decides which items the order-info delegate handles: it accepts any OrderInfoItem and ignores
 * both the list and the position.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details.items.orderinfo

import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.OrderInfoItem

object OrderInfoItemMatcher : (Any?, List<Any?>, Int) -> Boolean {

    override operator fun invoke(
        item: Any?,
        items: List<Any?>,
        position: Int
    ): Boolean = item is OrderInfoItem
}
