/*
 * Runs the orders screen: a ViewPager2 of order and recipient-point pages tied to a TabLayout,
 * with a debounced search field, a collapsing AppBarLayout and a buyout-order button. The fragment
 * is the OrdersView of an OrdersPresenter. It forwards page selection, search text, clicks and
 * refresh triggers to the presenter, and applies the presenter's show and hide calls to the
 * binding. Pages exist only after showContent installs the adapter, and the presenter supplies the
 * tab count, titles and page types. The AppBar offset listener reaches the current page through
 * the child fragment manager and compares the second tab's screen position with the one recorded
 * when that tab was laid out.
 */
package com.zenberel.delivery.client.order_list_ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.OrdersFragmentBinding
import app.ui.binding.OrdersTabBinding
import app.ui.binding.TipsPopupBinding
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.order_list_ui.page.OrderPageType
import com.zenberel.delivery.client.order_list_ui.page.OrdersPageFragment
import com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageFragment
import com.zenberel.delivery.client.order_list_ui.page.RecipientPointsRouter
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.maintenance_dialog.MaintenanceDialogFragment
import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebActivity
import app.core.Schedulers
import io.reactivex.disposables.Disposable
import moxy.ktx.MoxyKtxDelegate
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.views.PopUpViewTooltip
import ru.mibetec.base.utils.attachScrollLock
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.findRecyclerView
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setThrottledClickListener
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.textChanges
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.order.local.Order
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.abs

class OrdersFragment : BaseFragment(), OrdersView, RecipientPointsRouter {
    companion object {
        /**
         * Padding of the tips popup in dp, converted with dpToPx before use.
         */
        const val DEFAULT_PADDING = 8

        /**
         * Attaches an empty argument bundle so arguments is non-null from the start.
         */
        fun newInstance(): OrdersFragment {
            val fragment = OrdersFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Subscription to the search text stream; it is created in onViewCreated and disposed in
     * onDestroyView, so each new view gets its own.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Screen Y of the second tab, recorded after that tab is laid out; -1 means not measured yet,
     * and the offset listener skips its comparison until then.
     */
    private var tabTopY: Int = -1

    /**
     * Tips popup currently on screen, if any; it is closed and cleared before a new one opens and
     * in hideLoading.
     */
    private var tooltip: PopUpViewTooltip.TooltipView? = null

    private val bindingDelegate = viewBinding(OrdersFragmentBinding::inflate)

    private val binding: OrdersFragmentBinding by bindingDelegate

    @Inject
    lateinit var presenterProvider: Provider<OrdersPresenter>

    /**
     * Creates the presenter through presenterProvider under a tag built from the presenter class
     * name, so presenterProvider must be injected before presenter is first read.
     */
    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        OrdersPresenter::class.java.name + ".presenter",
    ) { presenterProvider.get() }

    val presenter: OrdersPresenter by presenterDelegate

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.viewPager.findRecyclerView().attachScrollLock()
        // Every page selection, by swipe or tab tap, reaches the presenter as its index.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                presenter.onTabSelected(position)
            }
        })

        // A query reaches the presenter only after typing pauses for 600 ms; typing "abc" quickly
        // gives one call with "abc". debounce emits on a background scheduler, so observeOn moves
        // the result back to the main scheduler.
        searchDisposable = binding.searchEditText.textChanges()
            .debounce(600, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.mainScheduler)
            .subscribe {
                presenter.onSearchQueryChanged(it.toString())
            }

        binding.clearSearchContainer.setOnClickListener {
            presenter.clearSearch()
        }

        // Selection is shown by the custom tab styling rather than a ripple.
        binding.tabs.setTabRippleColor(null)

        binding.createBuyoutOrderView.setThrottledClickListener {
            presenter.onCreateOrderClick()
        }

        // Runs on every AppBar offset change; verticalOffset is 0 when fully expanded and negative
        // while collapsing, so abs gives the collapsed distance.
        binding.appbar.addOnOffsetChangedListener { appBar, verticalOffset ->
            // FragmentStateAdapter tags its pages with "f" + position.
            val activePage = childFragmentManager
                .findFragmentByTag("f" + binding.viewPager.currentItem)
            if (activePage is OrdersPageFragment) {
                activePage.onPositionChanged(abs(verticalOffset))
            }
            // The recipient points page stores the collapsed distance rather than reacting to it.
            if (activePage is RecipientPointsPageFragment) {
                activePage.saveScrollPosition(abs(verticalOffset))
            }

            // Notify fragments about the current AppBar offset.
            val activePageFragment = childFragmentManager
                .findFragmentByTag("f" + binding.viewPager.currentItem)
            if (activePageFragment is OrdersPageFragment) {
                activePageFragment.onPositionChanged(abs(verticalOffset))
            }

            // Pad the pages by the part of the AppBarLayout that can still collapse.
            binding.viewPager.setPadding(0, 0, 0, appBar.totalScrollRange + verticalOffset)
            // The no-connection message gets the same padding; e.g. totalScrollRange 200 and
            // offset -50 give 150 px, and a fully collapsed bar (offset -200) gives 0.
            binding.noInternetContainer.setPadding(0, 0, 0, appBar.totalScrollRange + verticalOffset)

            // Runs only once showContent has measured the tab. If the second tab's screen Y
            // differs from the stored value, the presenter refreshes and the new Y becomes the
            // baseline, so each move triggers one refresh.
            if (tabTopY >= 0) {
                val location = IntArray(2)
                // Needs at least two tabs; a null from getTabAt(1) makes the !! throw.
                val activeLayout = binding.tabs.getTabAt(1)!!.view
                activeLayout.getLocationOnScreen(location)
                val layoutYPosition = location[1]
                if (tabTopY != layoutYPosition) {
                    presenter.onRefresh()
                    tabTopY = layoutYPosition
                }
            }
        }
    }

    override fun openBuyoutOrderWeb() {
        ComposeBuyoutOrderWebActivity.launch(requireContext())
    }

    /**
     * The view comes from the binding delegate rather than from the inflater argument.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): CoordinatorLayout {
        return binding.root
    }

    /**
     * Disposing here means no debounced query reaches the presenter once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        searchDisposable?.dispose()
    }

    override fun setTitle(text: String) {
        binding.titleView.text = text
    }

    /**
     * Only the visible page gets the query, found by the ViewPager2 tag "f" plus the current
     * position; nothing happens if that page is not an OrdersPageFragment or has not been created
     * yet.
     */
    override fun setSearchQuery(query: String) {
        (
            childFragmentManager
                .findFragmentByTag("f" + binding.viewPager.currentItem)
            as? OrdersPageFragment
            )?.onSearchQuery(query)
    }

    override fun showSearchHint() {
        binding.clearSearchContainer.setGone()
    }

    override fun showSearchResults() {
        binding.clearSearchContainer.setVisible()
    }

    override fun showBuyoutOrderButton() {
        binding.createBuyoutOrderView.setVisible()
    }

    override fun hideBuyoutOrderButton() {
        binding.createBuyoutOrderView.setGone()
    }

    override fun showActiveTitle() {
        // Clearing the drag callback restores normal touch dragging of the AppBar.
        this.getAppBarBehavior().setDragCallback(null)
    }

    override fun showDefaultTitle() {
        // The AppBar is expanded without animation, then DisableDragCallback keeps the user from
        // collapsing it by dragging.
        binding.appbar.setExpanded(true, false)
        this.getAppBarBehavior().setDragCallback(DisableDragCallback())
    }

    override fun showContent() {
        // With a limit of 2, a three-tab pager keeps all pages alive. Turning off isSaveEnabled
        // keeps ViewPager2 from restoring its own saved state. The presenter must already answer
        // getTabCount, getTabTitle and getTabPageType.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Every page type maps to a fragment; ACTIVE and COMPLETED share
                // OrdersPageFragment and differ only by the type passed in.
                return when (val type = presenter.getTabPageType(position)) {
                    OrderPageType.ACTIVE -> OrdersPageFragment.newInstance(type)
                    OrderPageType.COMPLETED -> OrdersPageFragment.newInstance(type)
                    OrderPageType.RECIPIENT_POINTS -> RecipientPointsPageFragment.newInstance()
                }
            }

            override fun getItemCount(): Int {
                return presenter.getTabCount()
            }
        }

        // Each tab gets a custom view from OrdersTabBinding with the presenter's title; selectTab
        // later restyles these views.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            val tabBinding = OrdersTabBinding.inflate(layoutInflater, null, false)

            tabBinding.textView.text = presenter.getTabTitle(position)

            // Remember where the second tab sits on screen; the offset listener compares against it.
            if (position == 1) {
                // Measured in post, so the tab view is laid out and placed on screen before its Y
                // is read.
                tabBinding.root.post {
                    val location = IntArray(2)
                    tabBinding.root.getLocationOnScreen(location)
                    tabTopY = location[1]
                }
            }

            tab.customView = tabBinding.root
        }.attach()
    }

    /**
     * Marks a tab's custom view as selected with a background, medium text and the primary color.
     * Before API 23, setTextAppearance needs a Context argument.
     */
    private fun selectTabStyle(tab: View) {
        val widget = OrdersTabBinding.bind(tab)
        widget.root.setBackgroundResource(R.drawable.bg_login_tab)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            widget.textView.setTextAppearance(R.style.Text_Body2_Medium)
        } else {
            widget.textView.setTextAppearance(requireContext(), R.style.Text_Body2_Medium)
        }
        widget.textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
    }

    /**
     * Undoes selectTabStyle: no background, regular text and the secondary color.
     */
    private fun deselectTabStyle(tab: View) {
        val widget = OrdersTabBinding.bind(tab)
        widget.root.background = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            widget.textView.setTextAppearance(R.style.Text_Body2_Regular)
        } else {
            widget.textView.setTextAppearance(requireContext(), R.style.Text_Body2_Regular)
        }
        widget.textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
    }

    override fun openCreateOrderForm() {
        // Opens the order composer for a new buyout order with no reference order.
        ComposeOrderActivity.startWithParams(
            requireContext(),
            origin = ComposeOrderOrigin.NEW,
            referenceOrder = null,
            isBuyout = true,
        )
    }

    override fun showNoInternetMessage(text: String) {
        binding.noInternetCaptionView.text = text
    }

    override fun hideLoading() {
        tooltip?.close()
        tooltip = null
    }

    override fun selectTab(tabPosition: Int) {
        // Every tab is reset to the deselected style first and only tabPosition is then styled, so
        // at most one tab looks selected; an out-of-range index leaves them all deselected.
        for (tabIndex in 0 until binding.tabs.tabCount) {
            binding.tabs.getTabAt(tabIndex)?.customView?.let { deselectTabStyle(it) }
        }

        binding.tabs.getTabAt(tabPosition)?.customView?.let { selectTabStyle(it) }
    }

    override fun onOrdersEmpty() {
        binding.appbar.setExpanded(true, true)
    }

    override fun showCompletedOrdersNotice() {
        binding.searchContainer.setVisible()
    }

    override fun showOrdersList() {
        binding.searchContainer.setGone()
    }

    override fun showNewYearGreeting() {
        binding.createBuyoutOrderView.setImageResource(R.drawable.ic_create_buyout_order_mini_new_year)
    }

    override fun hideNoConnection() {
        binding.noInternetContainer.setGone()
    }

    override fun hideSearchField() {
        binding.searchEditText.setText("")
    }

    override fun onPageActive(pageType: OrderPageType) {
        presenter.onPageHidden(pageType)
    }

    override fun onPageInactive(pageType: OrderPageType) {
        presenter.onPageShown(pageType)
    }

    override fun showOrders(items: List<Order>) {
        presenter.onOrdersLoaded(items)
    }

    override fun showTabs() {
        binding.tabs.visibility = View.VISIBLE
    }

    override fun getAnalyticsScreenName(): String {
        return "orders_screen"
    }

    override fun showCreateOrderUnavailable() {
        // The dialog cannot be dismissed by back or outside taps. It is shown on the activity's
        // fragment manager rather than on this fragment's child manager.
        MaintenanceDialogFragment
            .newInstance(UseCase.ON_CREATE_ORDER)
            .apply { isCancelable = false }
            .also {
                it.show(requireActivity().supportFragmentManager, "MaintenanceDialogFragment")
            }
    }

    /**
     * Returning false from canDrag blocks touch dragging of the AppBar; setExpanded calls still
     * move it.
     */
    class DisableDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }

    override fun showTipsPopup(text: String) {
        // Any open tooltip is closed first, so only one is shown. The new one points below the
        // second tab, which must exist or the !! throws.
        tooltip?.close()
        tooltip = null
        val tipsPopupBinding = TipsPopupBinding.inflate(LayoutInflater.from(requireContext()))
        tipsPopupBinding.textView.text = text
        tooltip =
            PopUpViewTooltip.on(binding.tabs.getTabAt(1)!!.view)
                .customView(tipsPopupBinding.root)
                .color(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black_custom,
                    ),
                )
                .padding(dpToPx(DEFAULT_PADDING))
                .corner(dpToPx(6))
                .maxWidth(dpToPx(270))
                .position(PopUpViewTooltip.Position.BOTTOM)
                .show()
        tipsPopupBinding.root.setOnClickListener {
            presenter.onSearchDismissed()
        }
        tipsPopupBinding.closeButton.setOnClickListener {
            presenter.onErrorRetry()
        }
        // The arrow size is set on the tooltip view returned by show.
        tooltip?.setArrowHeight(dpToPx(6))
        tooltip?.setArrowWidth(dpToPx(6))
    }

    /**
     * The appbar must sit in a CoordinatorLayout with an AppBarLayout.Behavior; otherwise one of
     * the casts fails.
     */
    private fun getAppBarBehavior(): AppBarLayout.Behavior {
        val params = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
        return params.behavior as AppBarLayout.Behavior
    }
}
