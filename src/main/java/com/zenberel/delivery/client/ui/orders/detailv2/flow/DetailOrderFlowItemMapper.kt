/*
 * Builds the ItemListDialog entry for each DetailOrderFlowItem, with the title from
 * LocalizedStrings and a file-type icon. No entry is highlighted.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow

import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.ItemListDialog

class DetailOrderFlowItemMapper(
  private val strings: LocalizedStrings,
) : DetailOrderFlowItemMapping {

  override fun map(item: DetailOrderFlowItem): ItemListDialog.Item {
    // The objects are matched by equality and SelfEmployedReceipt by type, so every receipt gives
    // the same entry and its addressIndex is not used here. There is no else branch, so a new
    // subclass must get a case before this compiles.
    return when (item) {
      DetailOrderFlowItem.RouteSheet -> {
        ItemListDialog.Item(
          title = strings.getString(R.string.order_tracking_route_sheet),
          iconRes = R.drawable.ic_pdf_v2,
          highlighted = false
        )
      }
      DetailOrderFlowItem.Waybill -> {
        ItemListDialog.Item(
          title = strings.getString(R.string.order_tracking_waybill),
          iconRes = R.drawable.ic_pdf_v2,
          highlighted = false
        )
      }
      // BackPayment is the only item with the JPG icon; the other three use the PDF icon.
      DetailOrderFlowItem.BackPayment -> {
        ItemListDialog.Item(
          title = strings.getString(R.string.order_tracking_back_payment),
          iconRes = R.drawable.ic_jpg_v2,
          highlighted = false
        )
      }
      is DetailOrderFlowItem.SelfEmployedReceipt -> {
        ItemListDialog.Item(
          title = strings.getString(R.string.order_tracking_self_employed_receipt),
          iconRes = R.drawable.ic_pdf_v2,
          highlighted = false
        )
      }
    }
  }
}
