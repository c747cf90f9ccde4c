/*
 * Authorized profile screen that acts as a passive view for an injected ProfilePresenterApi. It
 * forwards list taps, the two header buttons and pull-to-refresh to the presenter. It implements
 * ProfileView so the presenter can fill texts, toggle visibility and open other activities. The
 * presenter is attached in onResume and detached in onPause, so callbacks arrive only while the
 * fragment is resumed. onViewCreated runs before that and sets up the adapter that showItems
 * needs.
 */
package com.zenberel.delivery.client.ui.profile.authorized

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.about.AboutActivity
import com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsActivity
import com.zenberel.delivery.client.ui.notification_center.NotificationCenterActivity
import com.zenberel.delivery.client.ui.orders.edit.WebProfileActivity
import com.zenberel.delivery.client.ui.payment.payment_method.PaymentMethodsProfileActivity
import com.zenberel.delivery.client.ui.profile.ProfileActivity
import com.zenberel.delivery.client.ui.select_region.SelectRegionActivity
import com.zenberel.delivery.client.ui.statistics.StatisticsActivity
import com.zenberel.delivery.client.ui.test_utils.TestUtilsActivity
import com.zenberel.delivery.client.ui.top_up.TopUpBalanceActivity
import app.ui.binding.ProfileFragmentBinding
import javax.inject.Inject
import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R
import app.profile.ProfileAdapter
import ru.mibetec.base.ui.alerts.AlertMessageOption
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.showAlert
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.analytics.AnalyticsTracker

class ProfileFragment :
        BaseFragment(),
        ProfileView {

    private val binding: ProfileFragmentBinding by viewBinding(ProfileFragmentBinding::inflate)
    /**
     * Assigned in onViewCreated; a showItems call before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProfileAdapter

    /**
     * Must be injected before onViewCreated, because the bound reference presenter::onItemClicked
     * reads this property at that moment.
     */
    @Inject
    lateinit var presenter: ProfilePresenterApi

    // ---
    // View lifecycle
    // ---
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): CoordinatorLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bound reference captures the current presenter instance, and each item tap is handed
        // straight to it.
        adapter = ProfileAdapter(presenter::onItemClicked)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The logoutButton click goes to onPersonalDataClicked, and its label comes from
        // showPersonalDataText.
        binding.logoutButton.setOnClickListener(::onPersonalDataClick)
        // topUpButton is shown, hidden and labelled through the promo-code callbacks below.
        binding.topUpButton.setOnClickListener(::onServiceInfoClick)

        // Configure swipe to refresh
        binding.swipeRefreshLayout.setProgressViewOffset(true, intToPx(0), intToPx(48))
        // The spinner started by the pull gesture keeps running until the presenter calls
        // hideRefreshing.
        binding.swipeRefreshLayout.setOnRefreshListener(::onRefresh)

        val typeFace = ResourcesCompat.getFont(requireContext(), R.font.ping_bold)
        binding.collapsingToolbar.setExpandedTitleTypeface(typeFace)
        // The typeface is set after the text appearance, so the ping_bold font is the last one
        // applied to the collapsed title.
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.Text_Title4_Bold)
        binding.collapsingToolbar.setCollapsedTitleTypeface(typeFace)
    }

    override fun onResume() {
        super.onResume()
        // Attached on every resume, so the presenter can push fresh state each time the screen
        // returns to the foreground.
        presenter.attachView(this)
    }

    override fun onPause() {
        super.onPause()
        // Detaching on pause keeps the presenter from touching the view while the fragment is not
        // resumed.
        presenter.detachView()
    }

    // ---
    // Events
    // ---
    
    private fun onPersonalDataClick(view: View) {
        presenter.onPersonalDataClicked()
    }

    private fun onServiceInfoClick(view: View) {
        presenter.onServiceInfoClicked()
    }
    
    private fun onRefresh() {
        presenter.onRefresh()
    }

    // ---
    // ProfileView
    // ---

    override fun hideRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The current balance is always shown; with availableBalance null, both the available title
     * and value are hidden. For example, showBalance("100", null) shows only "100".
     */
    override fun showBalance(currentBalance: String, availableBalance: String?) {
        binding.balanceContainer.visibility = View.VISIBLE
        binding.currentBalanceValue.text = currentBalance
        if (availableBalance != null) {
            binding.availableBalanceTitle.visibility = View.VISIBLE
            binding.availableBalanceValue.visibility = View.VISIBLE
            binding.availableBalanceValue.text = availableBalance
        } else {
            binding.availableBalanceTitle.visibility = View.GONE
            binding.availableBalanceValue.visibility = View.GONE
        }
    }

    /**
     * Only sets the text; whether this title is visible is decided by showBalance.
     */
    override fun showBalanceTitle(text: String) {
        binding.availableBalanceTitle.text = text
    }   

    override fun hideBalance() {
        binding.balanceContainer.visibility = View.GONE
    }

    /**
     * The subtitle text is written into the current-balance title view.
     */
    override fun showSubtitle(text: String) {
        binding.currentBalanceTitle.text = text
    }

    override fun showPersonalDataText(text: String) {
        binding.logoutButton.text = text
    }

    override fun showPromoCodes() {
        binding.topUpButton.visibility = View.VISIBLE
    }

    override fun hidePromoCodes() {
        binding.topUpButton.visibility = View.GONE
    }

    override fun showPromoCodesLabel(text: String) {
        binding.topUpButton.text = text
    }

    override fun showItems(items: List<ListItem>) {
        adapter.setItems(items)
    }

    override fun showUserInfo(userTitle: String, userContact: String) {
        binding.collapsingToolbar.title = userTitle
        binding.toolbarSubtitleView.text = userContact
    }

    /**
     * Only the positive option calls onLogoutConfirmed; the negative option has no action and just
     * dismisses.
     */
    override fun showLogoutConfirmation(title: String, text: String, positiveText: String, negativeText: String) {
        showAlert(
                title = title,
                message = text,
                option = AlertMessageOption(positiveText, AlertMessageOption.Style.PRIMARY) {
                    presenter.onLogoutConfirmed()
                },
                secondOption = AlertMessageOption(negativeText, AlertMessageOption.Style.FLAT)
        )
    }

    override fun openTopUp() {
        requireContext().startActivity(Intent(requireContext(), TopUpBalanceActivity::class.java))
    }

    override fun openPaymentMethods() {
        // The intent is built from the nullable context, while the launch uses requireContext.
        requireContext().startActivity(Intent(context, PaymentMethodsProfileActivity::class.java))
    }

    override fun openRegionSelection() {
        AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.CHANGE_REGION_BUTTON_TAP)
        SelectRegionActivity.start(requireContext(), false, true)
    }

    override fun openPersonalData() {
        // Sends PERSONAL_DATA's ordinal (0), which ProfileActivity turns back into the enum;
        // reordering the enum changes which screen opens.
        startActivity(Intent(activity, ProfileActivity::class.java).also {
            it.putExtra(
                    ProfileActivity.fragmentTypeExtraKey,
                    ProfileActivity.ProfileFragmentType.PERSONAL_DATA.ordinal
            )
        })
    }

    override fun openNotificationSettings() {
        ClientNotificationSettingsActivity.start(requireContext())
        // The activity is started first, then the tap is tracked.
        AnalyticsTracker.track(context, AnalyticsTracker.AnalyticsEvent.PROFILE_NOTIFICATIONS_TAPPED)
    }

    override fun openPromoCodes(url: String) {
        requireContext().startActivity(Intent(requireContext(), WebProfileActivity::class.java).apply {
            // The title and URL travel under literal keys; openSubscriptionPlan uses the same keys
            // with a different title.
            putExtra("TITLE_EXTRA_EXTRA", resources.getString(R.string.promocodes_web_view_navigation_title))
            putExtra("URL_EXTRA", url)
        })
        AnalyticsTracker.track(context, AnalyticsTracker.AnalyticsEvent.PROFILE_PROMO_CODES_TAPPED)
    }

    /**
     * Same launch as openPromoCodes, but no analytics event is sent.
     */
    override fun openSubscriptionPlan(url: String) {
        requireContext().startActivity(Intent(requireContext(), WebProfileActivity::class.java).apply {
            putExtra("TITLE_EXTRA_EXTRA", resources.getString(R.string.subscription_plan_web_view_navigation_title))
            putExtra("URL_EXTRA", url)
        })
    }

    override fun openAbout() {
        startActivity(Intent(requireContext(), AboutActivity::class.java))
    }

    override fun openNotificationCenter() {
        NotificationCenterActivity.start(requireContext())
    }

    override fun openStatistics() {
        requireContext().startActivity(Intent(context, StatisticsActivity::class.java))
    }

    override fun blockTouches() {
        // Sets a flag on the root layout; unblockTouches clears it again.
        binding.rootView_.blockTouches = true
    }

    override fun unblockTouches() {
        binding.rootView_.blockTouches = false
    }

    /**
     * Turns off the pull gesture itself; enableRefresh turns it back on.
     */
    override fun disableRefresh() {
        binding.swipeRefreshLayout.isEnabled = false
    }

    override fun enableRefresh() {
        binding.swipeRefreshLayout.isEnabled = true
    }

    override fun openTestUtils() {
        TestUtilsActivity.start(requireContext())
    }

    override fun getAnalyticsScreenName(): String {
        return "profile_screen"
    }

    companion object
}
