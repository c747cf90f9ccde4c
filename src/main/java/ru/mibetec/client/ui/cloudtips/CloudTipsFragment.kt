/*
 * Hosts a web-based tip payment page for one order and reports the outcome through a callback.
 * create puts the order id into the arguments Bundle and the callback into the InstanceStore, and
 * the presenter reads both from the fragment. The presenter loads the page URL and receives every
 * URL the WebView records, so it can spot the redirect pages. It drives the loading view and error
 * display through the CloudTipsView methods.
 */
package ru.mibetec.client.ui.cloudtips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.base.InstanceStore
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.cloudtips.databinding.FragmentCloudtipsBinding

/**
 * Tip payment flow shown in a web view.
 */
class CloudTipsFragment : BaseMoxyFragment<CloudTipsPresenter>(), CloudTipsView,
    InstanceStore<(CloudTipsResult) -> Unit> {

    companion object {
        /**
         * Both values have to be set here: the orderId getter reads the arguments and the listener
         * getter reads the store, so a fragment built with the bare constructor has neither.
         */
        @JvmStatic
        fun create(orderId: Long, callback: (CloudTipsResult) -> Unit): CloudTipsFragment {
            val fragment = CloudTipsFragment()
            fragment.arguments = Bundle().apply {
                putLong("orderId", orderId)
            }
            fragment.listener = callback
            return fragment
        }
    }

    /**
     * Order the tip is paid for
     */
    val orderId: Long by lazy { requireArguments().get("orderId") as Long }

    /**
     * Kept in the InstanceStore, since a lambda cannot go into the arguments Bundle.
     */
    var listener: (CloudTipsResult) -> Unit
        get() = getFromStore()!!
        set(value) {
            value.putIn()
        }

    /**
     * Drops the stored callback so the store no longer holds it once this instance is cleared.
     */
    override fun onCleared() {
        removeFromStore()
    }

    override val presenter: CloudTipsPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentCloudtipsBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.webView.settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Every visited URL goes to the presenter, which recognizes the success and fail URLs
            override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // Called on each history update, so redirect target URLs reach the presenter and
                // not only the first page load.
                presenter.urlChanged(url)
            }
        }
    }

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun showLoading() {
        binding.loadingView.setVisible()
    }

    override fun hideLoading() {
        binding.loadingView.setGone()
    }

    /**
     * Errors appear as a snackbar on the activity while the web view stays as it is.
     */
    override fun showError(text: String) {
        SnackbarPlus.make(
            requireActivity(),
            SnackbarPlus.Style.ERROR,
            text
        ).show()
    }
}
