/*
 * Moxy view contract for the order flow screen. Under the interface-level AddToEndSingle strategy,
 * only the latest call of each command is kept and replayed to a reattached view. Methods marked
 * OneExecution run once for the view attached at that moment and are not replayed.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.mibetec.model.appconfig.server.local.NpsSurvey
import ru.mibetec.model.order.local.Order
import java.io.File

@AddToEndSingle
interface DetailOrderFlowV2View : MvpView {

  @OneExecution
  fun showErrorMessage(message: String)

  @OneExecution
  fun openCancellationDialog(order: Order)

  @OneExecution
  fun showMaintenancePopup()

  @OneExecution
  fun openEditOrderScreen(order: Order)

  @OneExecution
  fun openRepeatOrderScreen(order: Order)

  @OneExecution
  fun closeWhiteLabelPromotion()

  @OneExecution
  fun closeWhiteLabelSignature()

  @OneExecution
  fun showRateScreen()

  @OneExecution
  fun showWhiteLabelSignature(order: Order)

  @OneExecution
  fun showNotificationPermissionDialog()

  @OneExecution
  fun showNeutralMessage(number: String)

  @OneExecution
  fun showTipFlow()

  @OneExecution
  fun showWhiteLabelPromotion()

  @OneExecution
  fun showAdditionalActionsDialog(additionalActions: List<AdditionalAction>)

  @OneExecution
  fun openImage(url: String)

  @OneExecution
  fun shareTrackingLink(order: String)

  @OneExecution
  fun openPdfDocument(file: File)

  @OneExecution
  fun openAddressesScreen(urls: List<Pair<Int, String>>)

  @OneExecution
  fun showCloudTipsErrorMessage(title: String, text: String)

  @OneExecution
  fun showNpsSurvey(npsSurvey: NpsSurvey, orderId: Long)

  /**
   * hideLoading and showLoading have no annotation of their own, so they fall back to
   * AddToEndSingle. Each keeps its latest call in the replay queue, and whichever came last is
   * applied last after a reattach.
   */
  fun hideLoading()

  @OneExecution
  fun showSuccessMessage(message: String)

  fun showLoading()
}
