/*
 * Shows a pull-to-refresh, endlessly scrolling list of recipient points and acts as the view side
 * of a Moxy presenter. The presenter is built from an injected provider and drives the screen
 * through the view callbacks, which toggle the progress bar, refresh spinner, empty state and the
 * adapter's loading rows. User input goes the other way: swipe-to-refresh, the button, item taps,
 * scroll offsets and the idle scroll state are all passed to the presenter. The injected fields
 * must be set before the presenter is first read, because its factory calls the provider.
 */
package com.zenberel.delivery.client.order_list_ui.page

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.RecipientPointsPageBinding
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuListenerV2
import com.zenberel.delivery.client.order_list_ui.page.list.recipient_point.RecipientPointItemAdapter
import recipients.RecipientPointIntentProvider
import javax.inject.Inject
import ui.viewholder.ListItemMarker
import moxy.ktx.MoxyKtxDelegate
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.fadeIn
import ru.mibetec.base.utils.fadeOut
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import app.ui.util.EndlessScrollController
import ui.BaseFragment
import javax.inject.Provider

class RecipientPointsPageFragment : BaseFragment(), RecipientPointsPageView, OrderMenuListenerV2 {
    companion object {
        fun newInstance(): RecipientPointsPageFragment {
            return RecipientPointsPageFragment()
        }
    }

    @Inject
    lateinit var presenterProvider: Provider<RecipientPointsPagePresenter>

    @Inject
    lateinit var detailRecipientPointIntentFactory: RecipientPointIntentProvider

    private var endlessScrollController: EndlessScrollController? = null

    private val binding by viewBinding(RecipientPointsPageBinding::inflate)

    /**
     * The tag identifies this presenter within the fragment's mvpDelegate, and the factory lambda
     * asks the provider for an instance only when the delegate needs to create one.
     */
    private val presenter by MoxyKtxDelegate(
        mvpDelegate,
        RecipientPointsPagePresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    /**
     * The adapter is built when the fragment is constructed, but the click lambda reads presenter
     * only when an item is tapped, so the presenter is not touched during construction.
     */
    private val adapter = RecipientPointItemAdapter { presenter.scrollToOrder(it.value) }

    override fun showError(text: String) {
        binding.emptyCaptionView.text = text
    }

    override fun showToast(text: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, text).show()
    }

    /**
     * Builds the detail screen intent for the given id from the injected provider and starts it
     * from this fragment.
     */
    override fun openOrderDetails(id: Long) {
        val intent = detailRecipientPointIntentFactory.createIntent(requireContext(), id)
        startActivity(intent)
    }

    override fun showProgressBar() {
        binding.progressBar.setVisible()
    }

    override fun hideProgressBar() {
        binding.progressBar.setGone()
    }

    override fun showRefreshing() {
        binding.container.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.container.isRefreshing = false
    }

    override fun showEmpty() {
        binding.emptyContainer.setGone()
    }

    override fun hideEmpty() {
        binding.emptyContainer.setVisible()
    }

    override fun showLoadingMore() {
        adapter.setBottomLoading(true)
    }

    override fun hideLoadingMore() {
        adapter.setBottomLoading(false)
    }

    override fun showLoadingTop() {
        adapter.setTopLoading(false)
    }

    /**
     * The layout manager state is saved before the items are replaced and restored afterwards, so
     * the list keeps its scroll position. If no layout manager is set yet, both calls are skipped.
     */
    override fun showItems(items: List<ListItemMarker>) {
        val parcelable = binding.recycler.layoutManager?.onSaveInstanceState()
        adapter.setItems(items)
        binding.recycler.layoutManager?.onRestoreInstanceState(parcelable)
    }

    override fun showRetry() {
        binding.scrollUpButton.fadeOut(false)
    }

    /**
     * Before onViewCreated has built the controller, this call does nothing.
     */
    override fun reset() {
        endlessScrollController?.setLoading(false)
    }

    override fun onLoadComplete() {
        binding.scrollUpButton.fadeIn(false)
    }

    override fun showDialog() {
        binding.recycler.scrollToPosition(0)
    }

    /**
     * commit is asynchronous, so the child fragment is removed on a later pass of the main thread,
     * not within this call.
     */
    override fun hideMenu() {
        val fragment = childFragmentManager.findFragmentById(R.id.daltaTraFragmentContainer)
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    override fun scrollToTop() {
        binding.recycler.isNestedScrollingEnabled = false
    }

    override fun scrollToStart() {
        binding.recycler.isNestedScrollingEnabled = true
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Lets the hosting code pass a list offset to the presenter.
     */
    fun saveScrollPosition(value: Int) {
        presenter.setListOffset(value)
    }

    /**
     * CheckResult is suppressed for the loadMoreSignal subscription below, whose result is not
     * kept.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setHasStableIds throws while the adapter has observers. The adapter field outlives the
        // view, so the guard avoids setting the flag again when the view is recreated.
        if (!adapter.hasStableIds()) {
            adapter.setHasStableIds(true)
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.container.setOnRefreshListener { presenter.refresh() }

        // The cast holds because a LinearLayoutManager was assigned just above.
        val linearLayoutManager = binding.recycler.layoutManager as LinearLayoutManager
        endlessScrollController =
            EndlessScrollController(binding.recycler, linearLayoutManager).apply {
                loadMoreSignal?.subscribe {
                    presenter.loadFirstPageIfNeeded()
                }
            }

        binding.scrollUpButton.setOnClickListener {
            presenter.onCreateOrderClicked()
        }
        // On every scroll change, passes the recycler's height and its current vertical scroll
        // offset in pixels to the presenter.
        binding.recycler.setOnScrollChangeListener { _, _, _, _, _ ->
            presenter.onScrolled(
                binding.recycler.height,
                binding.recycler.computeVerticalScrollOffset()
            )
        }
        binding.recycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Once scrolling stops, the presenter is resumed only when item 0 is fully visible.
            // Any other result pauses it, including -1, which is returned when no item is fully
            // visible.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstVisibleItemPosition != 0) {
                        presenter.pause()
                    } else {
                        presenter.resume()
                    }
                }
            }
        })
    }

    /**
     * The view comes from the binding delegate, not from the inflater argument. The return type is
     * narrowed to SwipeRefreshLayout, the root type of this binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SwipeRefreshLayout {
        return binding.root
    }

    override fun onDetailsClicked() {
        presenter.openPendingDetails()
    }

    override fun onCancelClicked() {
    }

    override fun onRepeatClicked() {

    }

    override fun onCallCourierClicked() {

    }

    override fun onEditClicked() {

    }
}
