/*
 * Runs the payment flow: on first attach it loads the start URL and sets the title, then closes
 * the view and reports a result when a page URL equals the success or failure URL, or when the
 * user cancels.
 */
package com.zenberel.delivery.client.payment_system_ui

import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyPresenter

class PaymentSystemPresenter(
  private val parameters: PaymentSystemView.FlowParameters,
  private val onResult: (PaymentSystemView.Result) -> Unit,
  private val strings: LocalizedStrings
) : BaseMoxyPresenter<PaymentSystemView>() {

  // Finishes the flow once the page reaches the success or failure URL.
  fun onUrlChanged(url: String) {
    when (url) {
      // Matching is exact string equality, so a success URL with extra query parameters matches
      // neither branch and nothing happens.
      parameters.successUrl -> {
        viewState.close()
        onResult(PaymentSystemView.Result.Succeeded())
      }
      parameters.failureUrl -> {
        viewState.close()
        onResult(PaymentSystemView.Result.Failed())
      }
    }
  }

  override fun onFirstViewAttach() {
    viewState.loadUrl(parameters.startUrl)
    viewState.setTitle(strings.getString(R.string.payment_system_flow_title))
  }

  fun onCancel(): Boolean {
    viewState.close()
    onResult(PaymentSystemView.Result.Cancelled())
    return true
  }
}
