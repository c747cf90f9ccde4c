/*
 * Closed set of items that DetailOrderFlowItemMapper maps to dialog entries.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow

sealed class DetailOrderFlowItem {

  /**
   * This is a plain class, so equality is by identity, not by addressIndex.
   */
  class SelfEmployedReceipt(val addressIndex: Int) : DetailOrderFlowItem()

  object Waybill : DetailOrderFlowItem()

  object RouteSheet : DetailOrderFlowItem()

  object BackPayment : DetailOrderFlowItem()
}
