/*
 * Shows one page of the notification center as a swipe-to-refresh list backed by
 * NotificationAdapter, with further pages requested as the user scrolls. Adapter clicks, the
 * refresh gesture and the scroll controller's signal are forwarded to the presenter. The
 * presenter's NotificationCenterView calls come back to update the list, the refresh indicator,
 * the empty area and snackbars. The fragment also reports page visibility on resume and pause, and
 * newInstance packs the category and unread flag into the fragment arguments.
 */
package ru.mibetec.client.ui.notification_center.page

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.util.EndlessScrollController
import notificationmodel.NotificationCategory
import moxy.ktx.moxyPresenter
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.notification_center.OrderFormActionListener
import ru.mibetec.client.ui.notification_center.details.NotificationDetailsFragment
import xj.NotificationCenterPageBinding
import javax.inject.Provider
import ui.BaseFragment

class NotificationCenterPageFragment : BaseFragment(), NotificationCenterView {

    // region presenter

    private val presenter: NotificationCenterPagePresenter by moxyPresenter {
        // presenterProvider must be assigned before Moxy creates the presenter, because reading an
        // unset lateinit throws UninitializedPropertyAccessException.
        presenterProvider.get()
    }

    lateinit var presenterProvider: Provider<NotificationCenterPagePresenter>

    // endregion

    private val adapter: NotificationAdapter = NotificationAdapter(
        itemClick = { presenter.onNotificationClick(it) },
        promocodeCopyClick = { notification -> presenter.copyPromocode(notification) },
        promocodeOrderCreateClick = { notification -> presenter.onUsePromocode(notification) },
    )

    private val binding by viewBinding(NotificationCenterPageBinding::inflate)

    /**
     * Created in onViewCreated, so it is null until the view exists, and hideProgress does nothing
     * before then.
     */
    private var paginator: EndlessScrollController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): SwipeRefreshLayout = binding.root

    /**
     * onPause and onResume tell the presenter when this page stops or starts being shown, which
     * can happen repeatedly while the view stays alive.
     */
    override fun onPause() {
        super.onPause()
        presenter.onPageHidden()
    }

    override fun onResume() {
        super.onResume()
        presenter.onPageDisplayed()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter

        // A pull-to-refresh gesture is handled as a retry.
        binding.swipeRefresh.setOnRefreshListener { presenter.onRetry() }

        // The cast relies on the LinearLayoutManager set just above. loadMoreSignal is nullable,
        // so when it is null no load-more requests reach the presenter. Its subscription is not
        // kept, hence the CheckResult suppression on this method.
        paginator = EndlessScrollController(binding.recycler, binding.recycler.layoutManager as LinearLayoutManager)
            .apply {
                loadMoreSignal?.subscribe { presenter.onLoadMore() }
            }
    }

    override fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * The presenter supplies the whole list, and the adapter is handed it in one submitItems call.
     */
    override fun showItems(items: List<NotificationItem>) {
        adapter.submitItems(items)
    }

    /**
     * The loading-more state reaches the adapter only as setShowAll true or false.
     */
    override fun showLoadingMore() {
        adapter.setShowAll(true)
    }

    override fun hideLoadingMore() {
        adapter.setShowAll(false)
    }

    override fun showEmpty() {
        binding.emptyContainer.setGone()
    }

    override fun hideEmpty() {
        binding.emptyContainer.setVisible()
    }

    /**
     * Only the empty area's text is replaced; its visibility is left to showEmpty and hideEmpty.
     */
    override fun showError(text: String) {
        binding.emptyText.text = text
    }

    /**
     * Clears the paginator's loading flag.
     */
    override fun hideProgress() {
        paginator?.setLoading(false)
    }

    override fun scrollToTop() {
        binding.recycler.isNestedScrollingEnabled = true
    }

    override fun showScrolling() {
        binding.recycler.isNestedScrollingEnabled = false
    }

    /**
     * The hosting activity must implement OrderFormActionListener; otherwise this cast throws
     * ClassCastException.
     */
    override fun openOrderForm(
        type: OrderFormType?,
        promocode: String,
    ) {
        (requireActivity() as OrderFormActionListener).onOrderFormSelected(type, promocode)
    }

    /**
     * Messages use the ERROR snackbar style, and promocode copy confirmations use the SUCCESS
     * style.
     */
    override fun showMessage(text: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, text)
            .show()
    }

    override fun copyPromocode(text: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.SUCCESS, text)
            .show()
    }

    /**
     * Opens the details screen for the given notification id under the tag
     * NotificationDetailsFragment.
     */
    override fun openOrder(notificationId: Long) {
        NotificationDetailsFragment.show(this, "NotificationDetailsFragment", notificationId)
    }

    companion object Factory {

        /**
         * The category is stored as a Parcelable under category and the flag under unreadExists.
         * Values kept in arguments are restored when the system recreates the fragment.
         */
        fun newInstance(category: NotificationCategory, unreadExists: Boolean): NotificationCenterPageFragment = NotificationCenterPageFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("category", category)
                    putBoolean("unreadExists", unreadExists)
                }
            }
    }
}
