/*
 * Shows a full-screen dialog whose WebView loads a captcha page and reports the outcome through a
 * shared state stream. It is built with newInstance, which stores the URL and a method name in
 * arguments that onCreate reads back; the method name only feeds analytics events. When the
 * WebView finishes loading any page whose URL differs, ignoring case, from the captcha URL, the
 * captcha counts as solved and the dialog closes. On dismissal it publishes Back if solved and
 * Reset otherwise, while a subscription held between onStart and onStop closes the dialog whenever
 * Reset arrives.
 */
package com.zenberel.delivery.client.ui.registration.presentation

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import app.events.StateAction
import app.events.StateProvider
import app.ui.binding.CaptchaFragmentBinding
import com.zenberel.delivery.client.ui.BaseActivity
import base.BaseDialogFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.model.analytics.AnalyticsTracker

class CaptchaDialogFragment : BaseDialogFragment() {

    private val binding by viewBinding(CaptchaFragmentBinding::inflate)

    @Inject
    lateinit var strings: LocalizedStrings

    @Inject
    lateinit var chat: ChatDelegate

    @Inject
    lateinit var captchaManager: StateProvider

    /**
     * Created in onStart and disposed in onStop and onDismiss, so the dialog reacts to Reset only
     * while started.
     */
    private var captchaSubscription: Disposable? = null

    private lateinit var captchaUrl: String
    private lateinit var methodName: String

    /**
     * Set only by the WebView client after a page other than the captcha URL finishes loading;
     * decides whether onDismiss publishes Back or Reset.
     */
    private var captchaSolved: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(captchaUrl: String, methodName: String): CaptchaDialogFragment {
            val fragment = CaptchaDialogFragment()
            val bundle = Bundle()
            bundle.putString("CAPTCHA_URL", captchaUrl)
            bundle.putString("METHOD_NAME", methodName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are required, so the !! throws if the fragment was built without
        // newInstance.
        captchaUrl = requireArguments().getString("CAPTCHA_URL")!!
        methodName = requireArguments().getString("METHOD_NAME")!!

        AnalyticsTracker.trackWithStringParam(null, AnalyticsTracker.AnalyticsEvent.CAPTCHA_SHOWED,
                "trigger_method ", methodName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Disposing before publishing keeps this dialog from receiving its own Reset and calling
        // dismiss a second time.
        captchaSubscription?.dispose()
        if (captchaSolved) {
            captchaManager.state.onNext(StateAction.Back)
        } else {
            captchaManager.state.onNext(StateAction.Reset)
        }

        // Restores the chat message visibility hidden in onStart, using the hosting BaseActivity's
        // own rule; the cast fails if the host is not a BaseActivity.
        if (activity != null) {
            chat.setMessageVisibility((activity as BaseActivity).shouldShowChatMessages())
        }
    }

    override fun onStart() {
        super.onStart()
        configureFullScreen()

        chat.setMessageVisibility(false)

        captchaSubscription = captchaManager.state
                .subscribe { if (it == StateAction.Reset) { dismiss() } }
    }

    override fun onStop() {
        super.onStop()
        captchaSubscription?.dispose()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = strings.getString(R.string.captcha_title)

        binding.backButton.setOnClickListener { dismiss() }

        binding.webView.webViewClient = createWebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(captchaUrl)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            binding.root

    private fun configureFullScreen() {
        dialog?.window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
            // A fully transparent background, so only the fragment's layout shows over the
            // stretched window.
            it.setBackgroundDrawable(ColorDrawable(0x00000000))
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // Leaving the captcha page means the captcha was passed
                if (!url.equals(captchaUrl, true)) {
                    // Example: a redirect from the captcha URL to any other address marks success,
                    // and dismiss then leads onDismiss to publish Back; reloading the same URL in
                    // different letter case does not count.
                    captchaSolved = true
                    AnalyticsTracker.trackWithStringParam(null, AnalyticsTracker.AnalyticsEvent.CAPTCHA_SUCCESS,
                            "trigger_method ", methodName)
                    dismiss()
                }
            }
        }
    }
}
