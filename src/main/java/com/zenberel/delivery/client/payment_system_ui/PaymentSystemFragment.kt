/*
 * Shows a payment page in a WebView and passes page changes and back presses to the presenter,
 * which decides when the flow ends. create() stores the result callback in the instance store and
 * puts the flow parameters in the arguments bundle, and the presenter later reads both.
 * onPageStarted forwards each non-null URL. The back button and onBackPressed both call
 * presenter.onCancel, and close() pops the routing activity's back stack.
 */
package com.zenberel.delivery.client.payment_system_ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.PaymentSystemWebviewFragmentBinding
import com.zenberel.delivery.client.ui.RoutingActivity
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.base.InstanceStore
import ru.mibetec.base.utils.viewBinding

/**
 * A view of the payment system flow.
 */
class PaymentSystemFragment : BaseMoxyFragment<PaymentSystemPresenter>(), PaymentSystemView,
                              InstanceStore<(PaymentSystemView.Result) -> Unit> {

  private val binding by viewBinding(PaymentSystemWebviewFragmentBinding::inflate)
  /**
   * Lazy, so the arguments are read only on first use, after create() has set them; the cast fails
   * if the bundle holds no parameters.
   */
  val parameters: PaymentSystemView.FlowParameters by lazy {
    requireArguments()[PARAMETERS] as PaymentSystemView.FlowParameters
  }

  override val presenter: PaymentSystemPresenter by moxyPresenter { presenterProvider.get() }

  /**
   * The getter uses !!, so reading it before a callback is stored throws.
   */
  var resultCallback: (PaymentSystemView.Result) -> Unit
    get() = getFromStore()!!
    set(value) {
      value.putIn()
    }

  override fun onCleared() {
    removeFromStore()
  }

  companion object {
    private const val PARAMETERS = "parameters"

    fun create(
      parameters: PaymentSystemView.FlowParameters,
      onResult: (PaymentSystemView.Result) -> Unit
    ): PaymentSystemFragment {
      return PaymentSystemFragment().apply {
        resultCallback = onResult
        arguments = Bundle().apply { putParcelable(PARAMETERS, parameters) }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.webView.apply {
      settings.javaScriptEnabled = true
      webViewClient = object : WebViewClient() {
        // Each started page is reported so the presenter can detect the success or failure URL.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
          super.onPageStarted(view, url, favicon)
          if (url != null) presenter.onUrlChanged(url)
        }
      }
    }
    binding.backButton.setOnClickListener {
      presenter.onCancel()
    }
  }

  override fun loadUrl(url: String) {
    binding.webView.loadUrl(url)
  }

  override fun close() {
    (requireActivity() as RoutingActivity).popBackStackImmediate()
  }

  override fun setTitle(text: String) {
    binding.titleTextView.text = text
  }

  override fun onBackPressed(): Boolean {
    // onCancel always returns true, so every back press is consumed here.
    return presenter.onCancel()
  }
}
