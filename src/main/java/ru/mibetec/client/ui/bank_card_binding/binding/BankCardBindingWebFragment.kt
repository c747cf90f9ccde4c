/*
 * Hosts the WebView that shows the binding page. It sends finished page URLs and load errors to
 * the presenter, which decides between success and failure by URL. URLs are read lazily from the
 * arguments set by newInstance. When the page opens a pop-up window, a new WebView is added to the
 * same container and becomes the target of loadUrl. Every WebView created is tracked so that
 * onDestroyView can destroy them all.
 */
package ru.mibetec.client.ui.bank_card_binding.binding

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
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.destroyWebViews
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.bank_card_binding.databinding.FragmentBankCardBindingWebBinding

/**
 * Привязка банковской карты
 */
class BankCardBindingWebFragment : BaseMoxyFragment<BankCardBindingPresenter>(), BankCardBindingView {

    /**
     * moxyPresenter keeps the presenter in Moxy's storage, so the provider runs once per presenter
     * lifetime and not on every fragment recreation.
     */
    override val presenter: BankCardBindingPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentBankCardBindingWebBinding::inflate)

    /**
     * The !! throws if the key is absent, so the fragment must be created through newInstance.
     */
    val bindingUrl: String by lazy { requireArguments().getString(KEY_BINDING_URL)!! }

    val successUrl: String by lazy { requireArguments().getString(KEY_SUCCESS_URL)!! }

    val failUrl: String by lazy { requireArguments().getString(KEY_FAIL_URL)!! }

    /**
     * The WebView that loadUrl targets. Each pop-up window replaces it, and it is null after
     * onDestroyView, so late loadUrl calls do nothing.
     */
    private var webView: WebView? = null
    /**
     * Holds every WebView made by createWebView, pop-ups included, so none is missed at teardown.
     */
    private val createdWebViews = ArrayList<WebView>()
    private val pendingActions = ArrayList<Runnable>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        binding.root

    override fun onResume() {
        super.onResume()
        pendingActions.forEach { Handler(Looper.getMainLooper()).post { it } }
        pendingActions.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Создаем веб вью
        webView = createWebView()
        // The WebView is built in code and put into the container, and the back button is routed
        // through the presenter to the coordinator.
        binding.webViewContainer.addView(webView)

        binding.backButton.setOnClickListener { presenter.onBackPressed() }
    }

    override fun onDestroyView() {
        // Destroys the main view and all pop-up views before the fragment's view is gone, then
        // drops the reference.
        createdWebViews.destroyWebViews()
        webView = null
        super.onDestroyView()
    }

    fun createWebView(): WebView = WebView(requireContext()).apply {
        // Registering before configuring means each pop-up created later through onCreateWindow is
        // also destroyed in onDestroyView.
        createdWebViews.add(this)
        settings.javaScriptEnabled = true
        // With JavaScript windows and multiple-window support enabled, a window.open call goes to
        // onCreateWindow instead of replacing the current page.
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Every finished page is checked. For example, a redirect chain that ends on the
                // fail URL triggers the fail branch once that page finishes.
                presenter.handleUrl(url)
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                e: WebResourceError?
            ) {
                // Network, HTTP and SSL errors are only logged through the presenter and do not
                // end the flow or show a message.
                presenter.onWebError()
                super.onReceivedError(view, request, e)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                presenter.onWebError()
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                e: SslError?
            ) {
                presenter.onWebError()
                super.onReceivedSslError(view, handler, e)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                windowView: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // The message carries a WebViewTransport. Setting its webView and sending the
                // message hands the new window to the engine, and returning true reports that a
                // window was created. The !! throws if the message is null.
                val transport = resultMsg!!.obj as WebView.WebViewTransport
                webView = createWebView()
                // The pop-up is stacked in the container after earlier views and becomes the
                // current webView, so later loadUrl calls go to it.
                binding.webViewContainer.addView(webView)
                transport.webView = webView
                resultMsg.sendToTarget()
                return true
            }
        }
    }

    override fun loadUrl(url: String) {
        // The ?. call skips loading when no WebView exists yet or the view has been destroyed.
        webView?.loadUrl(url)
    }

    override fun setTitle(text: String) {
        binding.titleTextView.text = text
    }

    override fun showError(text: String) {
        // Both snackbars anchor to containerLinearLayout and differ only in style.
        SnackbarPlus.makeFromView(binding.containerLinearLayout, SnackbarPlus.Style.ERROR, text).show()
    }

    override fun showSuccess(text: String) {
        SnackbarPlus.makeFromView(binding.containerLinearLayout, SnackbarPlus.Style.SUCCESS, text).show()
    }

    companion object {

        private const val KEY_BINDING_URL = "bindingUrl"
        private const val KEY_SUCCESS_URL = "successUrl"
        private const val KEY_FAIL_URL = "failUrl"

        /**
         * The failureUrl argument is stored under KEY_FAIL_URL and read back by failUrl.
         */
        fun newInstance(bindingUrl: String, successUrl: String, failureUrl: String): BankCardBindingWebFragment {
            val fragment = BankCardBindingWebFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_BINDING_URL, bindingUrl)
                putString(KEY_SUCCESS_URL, successUrl)
                putString(KEY_FAIL_URL, failureUrl)
            }
            return fragment
        }
    }
}
