/*
 * Hosts the notification center screen: a collapsing toolbar, progress and no-connection overlays,
 * and a tab strip bound to a ViewPager2 whose pages are per-category page fragments. A Moxy
 * presenter drives the screen through the view methods here. Page changes flow back to it through
 * selectCategory, and the toolbar's navigation click goes to onRetry. The per-tab styling and
 * unread calls look up each tab's custom view, which exists only after setTabsEnabled has attached
 * the mediator. presenterProvider must be assigned before presenter is first read.
 */
package ru.mibetec.client.ui.notification_center

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import moxy.ktx.moxyPresenter
import ru.mibetec.base.utils.attachScrollLock
import ru.mibetec.base.utils.findRecyclerView
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.notification_center.databinding.FragmentNotificationCenterBinding
import ru.mibetec.client.ui.notification_center.databinding.ItemTabBinding
import ru.mibetec.client.ui.notification_center.details.NotificationDetailsFragment
import ru.mibetec.client.ui.notification_center.page.NotificationCenterPageFragment
import ui.BaseFragment
import javax.inject.Provider

class NotificationCenterFragment: BaseFragment(), NotificationCenterView {

    /**
     * Must be assigned before the first read of presenter, or the lateinit access throws.
     */
    lateinit var presenterProvider: Provider<NotificationCenterPresenter>

    /**
     * The moxyPresenter delegate calls the provider only when it needs a new presenter instance,
     * not on every access.
     */
    val presenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentNotificationCenterBinding::inflate)

    companion object {
        fun newInstance(
            parent: OrderFormActionListener,
            notificationId: Long?,
            categoryId: String?
        ): NotificationCenterFragment {
            return NotificationCenterFragment()
                .apply {
                    arguments = Bundle().apply {
                        // Only non-null values are stored, so a null id or category leaves its key
                        // out of the bundle entirely.
                        notificationId?.let { putLong("notificationId", it) }
                        categoryId?.let { putString("categoryId", it) }
                    }
                }
        }
    }

    override fun showLoadingProgress() {
        binding.progressBar.setVisible()
    }

    override fun hideLoadingProgress() {
        binding.progressBar.setGone()
    }

    override fun showNoConnection() {
        binding.noInternetContainer.setVisible()
    }

    override fun hideNoConnection() {
        binding.noInternetContainer.setGone()
    }

    override fun setTitle(text: String) {
        binding.collapsingToolbarLayout.title = text
    }

    override fun showSubtitle(text: String) {
        binding.subtitle.text = text
    }

    override fun hideTitleState() {
        // Expands the app bar without animation before installing the drag callback.
        binding.appBarLayout.setExpanded(true, false)
        appBarBehavior.setDragCallback(NotificationCenterDragCallback())
    }

    override fun hideSelectedCategory() {
        appBarBehavior.setDragCallback(null)
    }

    override fun setTabsEnabled(enabled: Boolean) {
        // Installs a fresh adapter on every call. Page count and categories are read from the
        // presenter whenever ViewPager2 asks, and every page receives the same enabled flag.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = presenter.categoryCount
            override fun createFragment(position: Int) =
                NotificationCenterPageFragment.newInstance(presenter.getCategory(position), enabled)
        }

        // Creates one tab per adapter item and calls configureTab for each. A new mediator is
        // attached on each call.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) {
                tab, position -> configureTab(tab, position)
        }.attach()

    }

    /**
     * Configure tab display
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Inflated without a parent. The unread indicator starts hidden until
        // highlightUnreadCategory shows it.
        val tabBinding = ItemTabBinding.inflate(layoutInflater)

        tabBinding.title.text = presenter.getCategoryTitle(position)
        tabBinding.unreadIndicator.setGone()

        tab.customView = tabBinding.root
    }

    override fun showRetryAction() {
        requireActivity().onBackPressed()
    }

    override fun highlightCategory(index: Int) {
        // Resets every tab first, then styles only the one at index. For example, with four tabs
        // and index 2, tabs 0 to 3 turn gray and then tab 2 gets the active background. An
        // out-of-range index leaves all tabs unselected, because getTabAt returns null.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                tab.customView?.let {
                    applyUnselectedTabStyle(it)
                }
            }
        }

        binding.tabLayout.getTabAt(index)?.customView?.let {
            applySelectedTabStyle(it)
        }
    }

    override fun showTabs() {
        binding.tabLayout.visibility = View.GONE
    }

    override fun hideTabs() {
        binding.tabLayout.visibility = View.VISIBLE
    }

    override fun scrollToCategory(index: Int) {
        binding.viewPager.currentItem = index
    }

    override fun highlightUnreadCategory(index: Int) {
        binding.tabLayout.getTabAt(index)?.customView?.let {
            // Rebinding works because the custom view is the ItemTabBinding root set in
            // configureTab. Tabs without a custom view are skipped.
            ItemTabBinding.bind(it).unreadIndicator.setVisible()
        }
    }

    override fun scrollToTabIndex(index: Int) {
        binding.tabLayout.getTabAt(index)?.customView?.let {
            ItemTabBinding.bind(it).unreadIndicator.setGone()
        }
    }

    override fun showNotificationDetails(notificationId: Long) {
        NotificationDetailsFragment.show(
            this,
            "NotificationDetailsFragment",
            notificationId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): CoordinatorLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)
        binding.toolbar.setNavigationOnClickListener { presenter.onRetry() }
        setHasOptionsMenu(true)
        // Fires for user swipes and for scrollToCategory alike, whenever the current item actually
        // changes, so the presenter hears about both.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                presenter.selectCategory(position)
            }
        })

        binding.viewPager.findRecyclerView().attachScrollLock()

        // The same font is used for the expanded and collapsed titles. The collapsed typeface is
        // set after the collapsed text appearance so that any font in that style cannot replace
        // it.
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.icomoon)
        binding.collapsingToolbarLayout.apply {
            setExpandedTitleTypeface(typeface)
            setCollapsedTitleTextAppearance(R.style.ActionBarTitleStyle)
            setCollapsedTitleTypeface(typeface)
        }
        binding.tabLayout.apply {
            // A null ripple color removes the touch ripple from the tabs.
            tabRippleColor = null
        }
    }

    /**
     * Style for selected tab
     */
    private fun applySelectedTabStyle(tab: View) {
        val tabBinding = ItemTabBinding.bind(tab)

        tab.setBackgroundResource(R.drawable.tab_bg_active)
        // API 23 and later use the single-argument overload. Older versions need the
        // context-taking one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tabBinding.title.setTextAppearance(R.style.NotificationCenterTabText)
        } else {
            tabBinding.title.setTextAppearance(requireContext(), R.style.NotificationCenterTabText)
        }
        // Set after the text appearance so that it overrides any color the style carries.
        tabBinding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * Style for unselected tabs
     */
    private fun applyUnselectedTabStyle(tab: View) {
        val tabBinding = ItemTabBinding.bind(tab)

        // Clears the active drawable that applySelectedTabStyle set on this same view.
        tabBinding.root.background = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tabBinding.title.setTextAppearance(R.style.AppointmentsTab)
        } else {
            tabBinding.title.setTextAppearance(requireContext(), R.style.AppointmentsTab)
        }
        tabBinding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
    }

    /**
     * Recomputed on each access. It assumes appBarLayout is a direct child of a CoordinatorLayout
     * whose behavior is an AppBarLayout.Behavior, and the cast throws otherwise, including when no
     * behavior is set.
     */
    private val appBarBehavior: AppBarLayout.Behavior
        get() = ((binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior) as AppBarLayout.Behavior
}
