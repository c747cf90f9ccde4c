/*
 * Contract for AdditionalActionMapper; as a fun interface, a lambda can implement it.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow

import ru.mibetec.base.utils.ItemListDialog

fun interface AdditionalActionMapping {

  fun map(item: AdditionalAction): ItemListDialog.Item
}
