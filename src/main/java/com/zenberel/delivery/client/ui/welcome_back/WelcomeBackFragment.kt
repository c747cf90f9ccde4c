/*
 * Shows the welcome-back popup as a fragment whose content and actions come from a
 * WelcomeBackPresenter. The presenter is attached in onStart and detached in onStop. Each attach
 * pushes the title, body and button text into the view binding through the WelcomeBackView
 * methods. A tap on the accept button goes to the presenter, which calls back closePopup, and that
 * tells the hosting activity the popup was dismissed.
 */
package com.zenberel.delivery.client.ui.welcome_back

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.WelcomeBackPopupBinding
import com.zenberel.delivery.client.ui.BaseFragment
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.analytics.AnalyticsTracker

class WelcomeBackFragment : BaseFragment(), WelcomeBackView {
    companion object {
        @JvmStatic
        fun newInstance() = WelcomeBackFragment()
    }

    /**
     * Must be assigned before onStart, because onStart uses it directly and an unset lateinit
     * throws there.
     */
    lateinit var presenter: WelcomeBackPresenter

    override fun getAnalyticsScreenName() = "welcome_back_popup_screen"

    /** Implemented by the hosting activity, which is told when the popup is accepted. */
    interface Listener {
        fun onWelcomeBackDismissed()
    }

    private val binding by viewBinding(WelcomeBackPopupBinding::inflate)

    override fun showTitle(title: String) {
        binding.titleTextView.text = title
    }

    override fun showAcceptButtonText(title: CharSequence) {
        binding.positiveButton.text = title
    }

    override fun showBody(body: String) {
        binding.bodyTextView.text = body
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.positiveButton.setOnClickListener {
            presenter.onAccept()
        }
        // Runs on every view creation, so a recreated view logs the event again.
        AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.WELCOME_BACK_POPUP_SHOWED)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    /**
     * The hosting activity must implement Listener, or this cast throws ClassCastException.
     */
    override fun closePopup() {
        (requireActivity() as Listener).onWelcomeBackDismissed()
    }
}
