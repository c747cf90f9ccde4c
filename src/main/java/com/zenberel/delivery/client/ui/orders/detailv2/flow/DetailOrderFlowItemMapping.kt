/*
 * A fun interface, so callers can pass a lambda in place of DetailOrderFlowItemMapper.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow

import ru.mibetec.base.utils.ItemListDialog

fun interface DetailOrderFlowItemMapping {

  fun map(item: DetailOrderFlowItem): ItemListDialog.Item
}
