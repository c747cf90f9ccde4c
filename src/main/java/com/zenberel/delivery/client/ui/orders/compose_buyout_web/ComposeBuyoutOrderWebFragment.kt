/*
 * Shows a buyout-order web page in a WebView and passes its page events to a Moxy presenter, which
 * drives the screen back through the view methods here. The WebViewClient reports finished loads,
 * main-frame load failures and every navigation attempt, and a navigation is cancelled whenever
 * the presenter's tryHandleDoneUrl returns true. The presenter comes from an injected Provider, so
 * injection has to happen before the presenter property is first read. Back presses walk the
 * WebView history first and return false once there is none left.
 */
package com.zenberel.delivery.client.ui.orders.compose_buyout_web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.ComposeBuyoutOrderWebFragmentBinding
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.survey.StandaloneSurveyActivity
import javax.inject.Provider
import navigation.order.OrderIntentProvider
import javax.inject.Inject
import logging.Logger
import moxy.ktx.moxyPresenter
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setInvisible
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import survey.Survey

class ComposeBuyoutOrderWebFragment :
    BaseFragment(),
    ComposeBuyoutOrderWebView {
    companion object {
        fun newInstance() = ComposeBuyoutOrderWebFragment()

        private const val TAG = "BuyoutWeb"
    }

    @Inject
    lateinit var presenterProvider: Provider<ComposeBuyoutOrderWebPresenter>

    @Inject
    lateinit var detailOrderIntentFactory: OrderIntentProvider

    /**
     * The factory reads the lateinit presenterProvider, so reading this property before injection
     * would throw.
     */
    val presenter: ComposeBuyoutOrderWebPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding by viewBinding(ComposeBuyoutOrderWebFragmentBinding::inflate)

    override fun getAnalyticsScreenName() = "ComposeBuyoutOrderWeb"

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun close() {
        requireActivity().finish()
    }

    override fun showOrderCreated(survey: Survey) {
        StandaloneSurveyActivity.start(requireContext())
    }

    /**
     * Opens the order screen as a new activity; this screen stays open unless close is also
     * called.
     */
    override fun onOrderResult(orderId: Long, isNewOrderCard: Boolean) {
        val intent = detailOrderIntentFactory.createOrderIntentWithOptions(requireContext(), orderId, false, isNewOrderCard)
        startActivity(intent)
    }

    override fun setTitle(title: String) {
        binding.titleView.text = title
    }

    override fun showWebView() {
        binding.webView.setVisible()
    }

    override fun hideWebView() {
        binding.webView.setInvisible()
    }

    override fun showErrorBlock() {
        binding.errorContainer.setVisible()
    }

    override fun hideErrorBlock() {
        binding.errorContainer.setGone()
    }

    override fun showErrorText(errorText: String) {
        binding.errorTextView.text = errorText
    }

    override fun showRetryText(retryText: String) {
        binding.errorRetryButton.text = retryText
    }

    override fun showLoadingProgress() {
        binding.progressBar.setVisible()
    }

    override fun hideLoadingProgress() {
        binding.progressBar.setGone()
    }

    /**
     * True means the press was used to step back in the page history; false leaves the press
     * unhandled here.
     */
    override fun onBackPressed(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            false
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient =
            object : WebViewClient() {

                override fun onPageFinished(
                    view: WebView?,
                    url: String?,
                ) {
                    Logger.debug(TAG) { "onPageFinished($url)" }
                    super.onPageFinished(view, url)

                    // A null URL reaches the presenter as an empty string.
                    presenter.onUrlLoaded(url.orEmpty())
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?,
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // Only a failure of the page itself counts as a load error
                    if (failingUrl == view?.url) {
                        // If the view and failingUrl are both null, the comparison still holds and
                        // the presenter gets an empty string.
                        Logger.debug(TAG) { "onReceivedError($failingUrl)" }
                        presenter.onUrlLoadFailed(failingUrl.orEmpty())
                    }
                }

                // WebView calls this request-based overload on newer API levels and the string
                // overload below on older ones, so both forward to the same presenter check.
                // Returning true stops WebView from loading the URL itself.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    Logger.debug(TAG) { "shouldOverrideUrlLoading(${request?.url})" }
                    return presenter.tryHandleDoneUrl(request?.url?.toString().orEmpty())
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?,
                ): Boolean {
                    Logger.debug(TAG) { "shouldOverrideUrlLoading($url)" }
                    return presenter.tryHandleDoneUrl(url.orEmpty())
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)

                    // Failures of sub-resources such as images or scripts are ignored. The legacy
                    // overload above compares URLs to keep the same rule.
                    if (request != null && request.isForMainFrame) {
                        Logger.debug(TAG) { "onReceivedError($${request.url})" }
                        presenter.onUrlLoadFailed(request.url.toString())
                    }
                }
            }

        // With no cache, each load fetches the page fresh. JavaScript, DOM storage and
        // script-opened windows are turned on for the page's own scripts.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

        // Both buttons only notify the presenter; it decides what to show or whether to close
        // through the view methods.
        binding.closeButton.setOnClickListener {
            presenter.dismiss()
        }
        binding.errorRetryButton.setOnClickListener {
            presenter.retry()
        }
    }

    /**
     * Returns the root of the same binding that onViewCreated and the view methods use.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root
}
