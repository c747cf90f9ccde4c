/*
 * Holds one recipient point row's display data; the ListItemMarker type lets it share a list with
 * loading markers.
 */
package com.zenberel.delivery.client.order_list_ui.page.list.recipient_point

import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.RecipientPoint
import ui.viewholder.ListItemMarker

data class RecipientPointItem(
    val recipientPointId: RecipientPoint.RecipientId,
    val number: String,
    val status: Order.Status,
    val statusText: String?,
    val address: String,
) : ListItemMarker
