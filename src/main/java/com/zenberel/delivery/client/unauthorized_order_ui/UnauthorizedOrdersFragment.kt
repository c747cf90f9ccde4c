/*
 * Shows the screen for users who are not signed in, with a title, a description, an HTML text
 * holding login and register links, and a create-order button. The Moxy delegate builds its
 * presenter from presenterProvider. The presenter pushes all content through the
 * UnauthorizedOrdersView methods, so the fragment never sets that content itself. Taps are
 * forwarded to the presenter. The presenter answers by calling one of the navigation methods here:
 * registration, login, order composition, an external URL or the maintenance dialog.
 */
package com.zenberel.delivery.client.unauthorized_order_ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.UnauthorizedOrdersBinding
import com.zenberel.delivery.client.login_ui.LoginActivity
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.maintenance_dialog.MaintenanceDialogFragment
import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationActivity
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.setLinkClickListener
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.analytics.AnalyticsTracker

class UnauthorizedOrdersFragment : BaseFragment(), UnauthorizedOrdersView {
    companion object {
        @JvmStatic
        fun newInstance() = UnauthorizedOrdersFragment()
    }

    override fun getAnalyticsScreenName() = "unauthorized_orders_screen"

    /**
     * Must be set before the presenter is first requested. moxyPresenter calls get() only when it
     * creates a new presenter, and a presenter kept across recreation is reused instead.
     */
    lateinit var presenterProvider: javax.inject.Provider<UnauthorizedOrdersPresenterNew>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(UnauthorizedOrdersBinding::inflate)

    override fun openRegistration() {
        // The activity starts this with request code 2, so the result goes to the activity's
        // onActivityResult, not to this fragment's.
        AnalyticsTracker.track(null, AnalyticsTracker.AnalyticsEvent.REGISTRATION_OPENED)
        requireActivity().startActivityForResult(Intent(requireContext(), RegistrationActivity::class.java), 2)
    }

    override fun openComposeOrder() {
        // One tap records two events, both logged before the compose screen opens.
        AnalyticsTracker.track(context, AnalyticsTracker.AnalyticsEvent.UNAUTHORIZED_SCREEN_ORDER_BUTTON_TAP)
        AnalyticsTracker.track(context, AnalyticsTracker.AnalyticsEvent.ORDER_FORM_CREATION_OPEN)
        ComposeOrderActivity.startWithParams(
                requireContext(),
                ComposeOrderOrigin.NEW
        )
    }

    override fun openLogin() {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.createOrderButton.setOnClickListener {
            presenter.onCreateOrderTapped()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun setTitle(text: String) {
        binding.titleView.text = text
    }

    override fun setDescription(text: String) {
        binding.descriptionView.text = text
    }

    override fun showAuthorizeText(text: String) {
        // Html.fromHtml turns the markup into spans, so the links in it can be clicked. The link
        // string from each click goes to the presenter, which chooses between in-app navigation
        // and opening the link outside the app.
        binding.authorizeTextView.text = Html.fromHtml(text)
        binding.authorizeTextView.setLinkClickListener {
            presenter.onAuthorizeLinkClicked(it)
        }
    }

    override fun setCreateOrderText(text: String) {
        binding.createOrderButton.text = text
    }

    override fun showMaintenanceDialog() {
        val dialog = MaintenanceDialogFragment.newInstance(UseCase.ON_CREATE_ORDER)
        // Back presses and outside taps do not dismiss the dialog.
        dialog.isCancelable = false
        dialog.show(requireActivity().supportFragmentManager, "maintenance_dialog_fragment")
    }

    override fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun showNewYearIcon() {
        // Replaces the default image; the presenter calls this only when the active holiday is New
        // Year.
        binding.imageView.setImageResource(R.drawable.ic_send_package_new_year)
    }
}
