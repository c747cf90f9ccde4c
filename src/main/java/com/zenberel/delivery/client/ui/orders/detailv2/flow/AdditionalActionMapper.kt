/*
 * Maps each AdditionalAction to an ItemListDialog entry titled from LocalizedStrings, with no
 * icon; only CANCEL is highlighted.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow

import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.ItemListDialog

class AdditionalActionMapper(
  private val strings: LocalizedStrings,
) : AdditionalActionMapping {

  override fun map(item: AdditionalAction): ItemListDialog.Item {
    // There is no else branch, so a new AdditionalAction value fails to compile until it gets a
    // case here.
    return when (item) {
      AdditionalAction.REPEAT -> {
        ItemListDialog.Item(
          title = strings.getString(R.string.order_tracking_repeat_order),
          iconRes = null,
          highlighted = false
        )
      }
      AdditionalAction.CANCEL -> {
        ItemListDialog.Item(
          title = strings.getString(R.string.order_tracking_cancel_order),
          iconRes = null,
          highlighted = true
        )
      }
    }
  }
}
