package com.zenberel.delivery.client.ui.orders.detailv2.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.mibetec.model.appconfig.server.local.NpsSurvey
import ru.mibetec.model.order.local.Order
import java.io.File

/**
 * By default each command keeps only its latest call and is replayed on reattach. OneExecution
 * methods run once and are never replayed.
 */
@AddToEndSingle
interface DetailOrderFlowV2View : MvpView {

  @OneExecution
  fun showError(message: String)

  @OneExecution
  fun showOrderActions(order: Order)

  @OneExecution
  fun showCancelOrderConfirmation()

  @OneExecution
  fun openOrderEditing(order: Order)

  @OneExecution
  fun openOrderRepeat(order: Order)

  @OneExecution
  fun closeFlow()

  @OneExecution
  fun showOrderCancelled()

  @OneExecution
  fun showRatingSent()

  @OneExecution
  fun openOrderRating(order: Order)

  @OneExecution
  fun showNotificationPermissionRequest()

  @OneExecution
  fun callPhone(number: String)

  @OneExecution
  fun showSupportChat()

  @OneExecution
  fun openMap()

  @OneExecution
  fun showAdditionalActions(additionalActions: List<AdditionalAction>)

  @OneExecution
  fun openUrl(url: String)

  @OneExecution
  fun shareOrder(order: String)

  @OneExecution
  fun attachFile(file: File)

  @OneExecution
  fun showDocuments(urls: List<Pair<Int, String>>)

  @OneExecution
  fun showInfoDialog(title: String, text: String)

  @OneExecution
  fun showNpsSurvey(npsSurvey: NpsSurvey, orderId: Long)

  /**
   * These keep the default strategy, so after view recreation the later of hideLoading and
   * showLoading wins.
   */
  fun hideLoading()

  @OneExecution
  fun showMessage(message: String)

  fun showLoading()
}
