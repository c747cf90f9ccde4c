/*
 * Shows the payment page in a WebView and carries out the view commands. The three URLs come from
 * its arguments, the WebView is built in onViewCreated, and page finishes, load errors and back
 * clicks are passed to the presenter. Pop-up windows opened by the page get their own WebView in
 * the same container, and the newest one becomes the target of loadUrl. Every created WebView is
 * tracked so that onDestroyView can destroy them together.
 */
package ru.mibetec.client.ui.top_up.payment

import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.ArrayList
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.destroyWebViews
import ru.mibetec.base.utils.viewBinding
import app.ui.topup.TopUpLinearBinding

class TopUpWebPaymentFragment : BaseMoxyFragment<TopUpPaymentPresenter>(), TopUpPaymentView {

    /**
     * The lambda runs only when Moxy creates the presenter, not each time the view is recreated.
     */
    override val presenter: TopUpPaymentPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(TopUpLinearBinding::inflate)

    /**
     * requireArguments throws if no arguments were set, and the !! throws if the key is absent;
     * newInstance always sets all three keys.
     */
    val paymentUrl: String by lazy {
        requireArguments().getString(paymentUrlKey)!!
    }

    val successUrl: String by lazy {
        requireArguments().getString(successUrlKey)!!
    }

    val failUrl: String by lazy {
        requireArguments().getString(failureUrlKey)!!
    }

    /**
     * Holds the most recently created WebView, either the main one or the latest pop-up.
     */
    private var webView: WebView? = null
    private val pendingActions = ArrayList<Runnable>()
    /**
     * Holds every WebView created here, pop-ups included, so that all of them can be destroyed
     * when the view goes away.
     */
    private val webViews = ArrayList<WebView>()

    override fun showError(text: String) {
        SnackbarPlus.makeFromView(binding.contentLayout, style = SnackbarPlus.Style.ERROR, title = text).show()
    }

    override fun showSuccess(text: String) {
        SnackbarPlus.makeFromView(binding.contentLayout, style = SnackbarPlus.Style.SUCCESS, title = text).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        pendingActions.forEach {
            Handler(Looper.getMainLooper()).post { it }
        }
        pendingActions.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // webView must be set before a loadUrl command reaches this view; otherwise the safe call
        // in loadUrl makes it do nothing.
        webView = createWebView()
        binding.progressContainer.addView(webView)

        binding.backButton.setOnClickListener { presenter.onCloseClicked() }
    }

    override fun onDestroyView() {
        // Tracked WebViews, pop-ups included, are passed to destroyWebViews before the view
        // hierarchy is torn down. Clearing webView makes any later loadUrl do nothing.
        webViews.destroyWebViews()
        webView = null
        super.onDestroyView()
    }

    /**
     * Each new WebView is registered in webViews and gets JavaScript, DOM storage and multi-window
     * support. The window settings let the page's window-opening requests reach onCreateWindow.
     */
    fun createWebView(): WebView = WebView(requireContext()).apply {
        webViews.add(this)
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            // Each finished page URL goes to the presenter, which decides whether it is the
            // success or fail address.
            override fun onPageFinished(view: WebView, url: String) {
                presenter.handleUrl(url)
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
                presenter.onLoadError()
                super.onReceivedError(view, request, e)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
                presenter.onLoadError()
                super.onReceivedHttpError(view, request, response)
            }

            // The error is only reported; the base call still runs, and by default it cancels the
            // load.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
                presenter.onLoadError()
                super.onReceivedSslError(view, handler, e)
            }
        }

        webChromeClient = object : WebChromeClient() {
            // Pop-up windows open in a new WebView stacked in the same container
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?,
            ): Boolean {
                // The platform passes a WebViewTransport in resultMsg.obj. Setting its webView and
                // sending the message hands the new WebView to the page as the pop-up.
                val transport = resultMsg!!.obj as WebView.WebViewTransport
                // The pop-up replaces webView, so later loadUrl calls go to it.
                webView = createWebView()
                binding.progressContainer.addView(webView)

                transport.webView = webView
                resultMsg.sendToTarget()
                return true
            }
        }
    }

    override fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    override fun setTitle(text: String) {
        binding.titleText.text = text
    }

    companion object {
        private const val paymentUrlKey = "paymentUrl"
        private const val successUrlKey = "successUrl"
        private const val failureUrlKey = "failUrl"

        /**
         * Puts the URLs into arguments under the keys the lazy properties read, so they survive
         * fragment recreation.
         */
        fun newInstance(paymentUrl: String, successUrl: String, failureUrl: String): TopUpWebPaymentFragment =
            TopUpWebPaymentFragment().apply {
                arguments = Bundle().apply {
                    putString(paymentUrlKey, paymentUrl)
                    putString(successUrlKey, successUrl)
                    putString(failureUrlKey, failureUrl)
                }
            }
    }
}
