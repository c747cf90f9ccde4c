/*
 * Shows a paged, pull-to-refresh list of orders and passes each user action (row taps, menu
 * choices, scrolling, reaching the list end, dialog results) to an OrdersPagePresenter built
 * through Moxy. The presenter answers through the OrdersPageView methods, which change views, show
 * snackbars, dialogs and tooltips, or start other activities. The binding, adapter and paging
 * controller are created in onViewCreated, so presenter callbacks that touch them rely on that
 * having run. Lifecycle steps also reach the presenter: onResume refreshes, onPause calls
 * onPageSelected, and a positive result from the cancel dialog triggers reloadIfIdle.
 */
package com.zenberel.delivery.client.order_list_ui.page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.ui.binding.OrdersPageBinding
import app.ui.binding.TipsPopupBinding
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuFragmentV2
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuListenerV2
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuViewV2
import com.zenberel.delivery.client.order_list_ui.page.list.order.OrderListAdapter
import com.zenberel.delivery.client.ui.maintenance_dialog.MaintenanceDialogFragment
import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebActivity
import com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelDialogFragment
import com.zenberel.delivery.client.ui.service.ServiceActivity
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.alerts.AlertMessage
import ru.mibetec.base.ui.bottom_panel.BottomPanelAlertDialog
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment
import ru.mibetec.base.ui.views.PopUpViewTooltip
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.fadeIn
import ru.mibetec.base.utils.fadeOut
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setPaddings
import ru.mibetec.base.utils.setThrottledClickListener
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.setVisibleOrGone
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.cloudtips.CloudTipsFragment
import ru.mibetec.model.order.local.Order
import ru.mibetec.ui.volume_discount.DaltaTraFragment
import ui.viewholder.ListItemMarker
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import navigation.order.OrderIntentProvider
import app.ui.util.EndlessScrollController
import ui.BaseFragment
import kotlin.properties.Delegates

/**
 * Acts as the Moxy view for OrdersPagePresenter and as the listener for the order menu; each
 * OrderMenuListenerV2 callback maps one-to-one onto a presenter tap method.
 */
class OrdersPageFragment
  : BaseFragment(),
    OrdersPageView,
    OrderMenuListenerV2 {

  // Null until onViewCreated builds it, so reset() does nothing before the view exists.
  private var pagingHelper: EndlessScrollController? = null

  // Holds at most one tooltip; showCallDialog and showMap close it and set this to null before
  // anything else happens.
  private var tooltip: PopUpViewTooltip.TooltipView? = null

  // onCreateView returns this binding's root, so every binding access works only between view
  // creation and view destruction.
  private val binding by viewBinding(OrdersPageBinding::inflate)

  // Reading this before onViewCreated assigns it throws IllegalStateException from
  // Delegates.notNull.
  var adapter: OrderListAdapter by Delegates.notNull()

  // Must be assigned before Moxy first creates the presenter, since the moxyPresenter factory
  // below calls get() on it.
  lateinit var presenterProvider: Provider<OrdersPagePresenter>

  private val presenter: OrdersPagePresenter by moxyPresenter { presenterProvider.get() }

  // Used only by openOrderTracking to build the intent for the order detail screen.
  lateinit var detailOrderIntentFactory: OrderIntentProvider

  @SuppressLint("CheckResult")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Each adapter callback goes straight to the presenter; the tips button on a row opens the
    // order chat flow through openOrderChat.
    this.adapter = OrderListAdapter(
      orderClick = { order -> presenter.onOrderTapped(order) },
      orderMenuClick = { order -> presenter.showOrderMenu(order) },
      orderRateClick = { order, rating -> presenter.rateOrder(order, rating) },
      orderTipsClick = { order -> presenter.openOrderChat(order) },
      fragmentManager = childFragmentManager
    )
    // With stable ids, RecyclerView can keep the same item views across submitItems calls, as long
    // as each item keeps a consistent id.
    adapter.setHasStableIds(true)

    binding.recycler.layoutManager = LinearLayoutManager(requireContext())
    binding.recycler.adapter = adapter
    binding.swipeRefresh.setOnRefreshListener { onRefreshed() }

    // The cast relies on the LinearLayoutManager set two lines above. The subscription it returns
    // is not stored, which is what the CheckResult suppression on this method covers, and nothing
    // subscribes when loadMoreSignal is null.
    pagingHelper = EndlessScrollController(binding.recycler, binding.recycler.layoutManager as LinearLayoutManager).also {
      it.loadMoreSignal
        ?.subscribe {
          presenter.onListEndReached()
        }
    }

    binding.donateContainer.setThrottledClickListener { presenter.showDonateLinks() }

    binding.createOrderContainer.setThrottledClickListener { presenter.onSendPackageTap() }

    binding.createBuyoutOrderContainer.setThrottledClickListener { presenter.onBuyoutTap() }

    binding.scrollUpButton.setOnClickListener { onScrollUpClicked() }

    // Every scroll change sends the viewport height and the current vertical offset, from which
    // the presenter can judge how far down the list is.
    binding.recycler.setOnScrollChangeListener { _, _, _, _, _ ->
      presenter.onScrolled(binding.recycler.height, binding.recycler.computeVerticalScrollOffset())
    }
    binding.recycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
  }

  override fun showRating() {
    // The container check stops repeated calls from stacking a second DaltaTraFragment into the
    // same container.
    if (childFragmentManager.findFragmentById(R.id.daltaTraFragmentContainer) == null) {
      childFragmentManager
        .beginTransaction()
        .add(R.id.daltaTraFragmentContainer, DaltaTraFragment.newInstance(), null)
        .commit()
    }
  }

  // Removes whatever fragment sits in the DaltaTra container, and does nothing when the container
  // is empty.
  override fun hideMenu() {
    val discountFragment = childFragmentManager.findFragmentById(R.id.daltaTraFragmentContainer)
    if (discountFragment != null) {
      childFragmentManager
        .beginTransaction()
        .remove(discountFragment)
        .commit()
    }
  }

  override fun onEditClicked() {
    presenter.onEditTap()
  }

  override fun onDetailsClicked() {
    presenter.onDetailsTap()
  }

  override fun onRepeatClicked() {
    presenter.onRepeatTap()
  }

  override fun onCallCourierClicked() {
    presenter.onCallCourierTap()
  }

  override fun onCancelClicked() {
    presenter.onCancelTap()
  }

  override fun showRatingDialog(orderId: Long, rating: Int) {
    val intent = Intent(context, ServiceActivity::class.java)
    // The service type goes in as an Int ordinal, so the receiver depends on the declaration order
    // of ServiceType.
    intent.putExtra("SERVICE_TYPE", ServiceActivity.ServiceType.RATE_SERVICE.ordinal)
    intent.putExtra("ORDER_ID", orderId)
    intent.putExtra("RATING", rating)
    requireContext().startActivity(intent)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including a return from any activity this page started, so the list is
    // fetched again each time.
    presenter.onRefresh()
  }

  override fun onPause() {
    super.onPause()
    presenter.onPageSelected()
  }

  override fun showSupport() {
    // tipsFragment is null when the tips panel is not showing, and then nothing happens.
    tipsFragment?.expand()
  }

  fun onPositionChanged(position: Int) {
    presenter.setScrollOffset(position)
  }

  override fun showSharing() {
    ComposeOrderActivity.startWithParams(requireContext(), ComposeOrderOrigin.NEW, null, true)
  }

  override fun showAddressDialog(text: String, openTitle: String) {
    val snackbar = SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, text)
    // The snackbar action sends the user to the presenter's openTips.
    snackbar.action = SnackbarPlus.Action(openTitle) { presenter.openTips() }
    snackbar.show()
  }

  override fun showAddressHint(text: String) {
    SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, text).show()
  }

  override fun showItems(items: List<ListItemMarker>) {
    // Saving the layout manager state before submitting and restoring it afterwards keeps the
    // scroll position when the list content changes.
    val parcelable = binding.recycler.layoutManager?.onSaveInstanceState()
    adapter.submitItems(items)
    binding.recycler.layoutManager?.onRestoreInstanceState(parcelable)
  }

  override fun showLoadingMore() {
    adapter.setBottomLoadingVisible(true)
  }

  override fun hideLoadingMore() {
    adapter.setBottomLoadingVisible(false)
  }

  override fun showNumber(text: String) {
    binding.createBuyoutOrderTitle.text = text
  }

  override fun showTitle(text: String) {
    binding.createBuyoutOrderText.text = text
  }

  override fun showSubtitle(text: String) {
    binding.donateTitle.text = text
  }

  override fun showMessage(text: String) {
    binding.donateText.text = text
  }

  override fun setRefreshEnabled(isVisible: Boolean) {
    binding.donateContainer.setVisibleOrGone(isVisible)
  }

  // Builds one row of equal-width buttons, one per option, with 16dp spacers between them. For
  // example, three options give button, space, button, space, button, and the three buttons split
  // the leftover width evenly because each has width 0 and weight 1.
  override fun showOrderItems(options: List<DonationOption>) {
    val layout = LinearLayout(requireContext()).apply {
      orientation = LinearLayout.HORIZONTAL
      setPadding(0, intToPx(8), 0, intToPx(24))
    }
    // The dialog is created before the buttons so that each button's click listener can dismiss
    // it.
    val dialog = BottomPanelAlertDialog(requireContext(), AlertMessage(positiveOption = null), layout, 16)
    options.forEachIndexed { index, option ->
      val context = ContextThemeWrapper(requireContext(), R.style.Button_Gray3)
      val button = Button(context, null, R.style.Button_Gray3).apply {
        setPaddings(left = intToPx(16), right = intToPx(16))
        text = option.title
        setOnClickListener { onOptionSelected(option, dialog) }
      }
      layout.addView(button, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
      if (index != options.size - 1) {
        // addView(view, width, height) gives the spacer a width of 16dp and a height of 0, and
        // there is no spacer after the last button.
        layout.addView(Space(requireContext()), intToPx(16), 0)
      }
    }
    dialog.show()
  }

  override fun showMap() {
    // Only closes and clears the tooltip; nothing else is shown.
    tooltip?.close()
    tooltip = null
  }

  override fun showConfirmDialog() {
    ComposeOrderActivity.startWithParams(requireContext(), ComposeOrderOrigin.NEW, null, false)
  }

  override fun hideEmpty() {
    binding.emptyContainer.setGone()
  }

  override fun showEmpty() {
    binding.emptyContainer.setVisible()
  }

  override fun hideEmptyActions() {
    binding.emptyActionsScrollView.setGone()
  }

  override fun showEmptyActions() {
    binding.emptyActionsScrollView.setVisible()
  }

  override fun showNetworkError() {
    binding.createBuyoutOrderContainer.setGone()
  }

  override fun showDialog() {
    binding.recycler.scrollToPosition(0)
  }

  override fun showError(text: String) {
    binding.emptyCaptionView.text = text
  }

  override fun showRetry() {
    // Fades the scroll-up button in; onLoadComplete fades the same button out.
    binding.scrollUpButton.fadeIn(false)
  }

  override fun onLoadComplete() {
    binding.scrollUpButton.fadeOut(false)
  }

  override fun showToast(text: String) {
    SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, text).show()
  }

  override fun showProgressBar() {
    binding.progressBar.setVisible()
  }

  override fun hideProgressBar() {
    binding.progressBar.setGone()
  }

  override fun showOrderDetails(order: Order) {
    ComposeOrderActivity.startWithParams(requireContext(), ComposeOrderOrigin.EDIT, order)
  }

  override fun showOrderCard(order: Order) {
    ComposeOrderActivity.startWithParams(requireContext(), ComposeOrderOrigin.CLONE, order)
  }

  override fun reset() {
    pagingHelper?.setLoading(false)
  }

  override fun showCancelDialog() {
    ComposeBuyoutOrderWebActivity.launch(requireContext())
  }

  override fun hideLoadingTop() {
    // Uses the same save and restore pattern as showItems, so making the top loading row visible
    // does not shift what the user sees.
    val lastChildState = binding.recycler.layoutManager?.onSaveInstanceState()
    adapter.setTopLoadingVisible(true)
    binding.recycler.layoutManager?.onRestoreInstanceState(lastChildState)
  }

  override fun showLoadingTop() {
    adapter.setTopLoadingVisible(false)
  }

  override fun showStatus(text: String) {
    binding.createOrderText.text = text
  }

  override fun showNote(text: String) {
    binding.createOrderTitle.text = text
  }

  override fun showEmptyState() {
    binding.createOrderImage.setImageResource(R.drawable.ic_send_package_new_year)
    binding.createBuyoutOrderImage.setImageResource(R.drawable.ic_send_courier_to_shop_new_year)
  }

  // Any previous tooltip is closed first, even when the new one cannot be shown.
  override fun showCallDialog(position: Int, phone: String) {
    tooltip?.close()
    tooltip = null
    val anchorView = binding.recycler
      .findViewHolderForAdapterPosition(position)
      ?.itemView
      ?.findViewById<View>(R.id.tipsButton)
    // findViewHolderForAdapterPosition returns null when the row is not currently bound (for
    // example scrolled off screen), and then no tooltip appears.
    if (anchorView == null) {
      return
    }
    val popupViewBinding = TipsPopupBinding.inflate(LayoutInflater.from(requireContext()))
    val popupView = popupViewBinding.root
    popupViewBinding.textView.text = phone
    tooltip = PopUpViewTooltip.on(anchorView)
      .customView(popupView)
      .color(ContextCompat.getColor(requireContext(), R.color.black_custom))
      .distanceWithView(dpToPx(8))
      .corner(dpToPx(6))
      .maxWidth(dpToPx(270))
      .position(PopUpViewTooltip.Position.TOP)
      .show()

    // Neither listener closes the tooltip here; it closes only when the presenter calls showMap or
    // showCallDialog again.
    popupView.setOnClickListener { onTipPopupClicked() }
    popupViewBinding.closeButton.setOnClickListener { onTipPopupDismissed() }

    // The arrow size is set on the tooltip after show() has returned it.
    tooltip?.setArrowHeight(dpToPx(6))
    tooltip?.setArrowWidth(dpToPx(6))
  }

  private fun onOptionSelected(model: DonationOption, dialog: BottomPanelAlertDialog) {
    // The choice reaches the presenter before the dialog animates away.
    presenter.onDonationOptionSelected(model)
    dialog.dismissWithAnimation(true)
  }

  private fun onTipPopupClicked() {
    presenter.showDefaultState()
  }

  private fun onTipPopupDismissed() {
    presenter.hideDefaultState()
  }

  private fun onRefreshed() {
    presenter.reload()
  }

  private fun onScrollUpClicked() {
    // The scroll-up button does not scroll here; its click goes to the presenter's
    // onCreateOrderTap.
    presenter.onCreateOrderTap()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = binding.root

  override fun scrollToTop() {
    // scrollToTop and scrollToStart only switch nested scrolling on or off; neither changes the
    // scroll position.
    binding.recycler.isNestedScrollingEnabled = true
  }

  override fun scrollToStart() {
    binding.recycler.isNestedScrollingEnabled = false
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Both conditions must hold, so only a positive result from the cancel dialog started in
    // showOrderMenu triggers a reload.
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_REFRESH) {
      presenter.reloadIfIdle()
    }
  }

  override fun showMenuActions(availableActions: List<OrderMenuViewV2.Action>) {
    OrderMenuFragmentV2.show(this, "OrderMenuFragment", availableActions)
  }

  override fun showOrderMenu(order: Order) {
    val menuFragment: DialogFragment = OrderCancelDialogFragment.newInstance(order.orderId)
    // Making this fragment the target with REQUEST_REFRESH sends the dialog's result to
    // onActivityResult above. The dialog itself is shown on the parent fragment manager.
    menuFragment.setTargetFragment(this, REQUEST_REFRESH)
    menuFragment.show(parentFragmentManager, "cancel_reasons_dialog_fragment")
  }

  override fun showCopiedText(text: String) {
    SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.SUCCESS, text).show()
  }

  override fun openUri(uri: Uri) {
    startActivity(Intent(Intent.ACTION_VIEW, uri))
  }

  override fun openOrderTracking(orderId: Long) {
    startActivity(detailOrderIntentFactory.createOrderIntentWithOptions(requireContext(), orderId, false, false))
  }

  override fun openOrderChat(orderId: Long) {
    // The tag "CloudTipsFragment" must match the lookup in tipsFragment, or showSupport cannot
    // find the open panel.
    TrivialBottomPanelFlowFragment
      .create(
        createRootScreen = {
          FragmentScreen {
            // Each tip result is forwarded to the presenter, and onDismissed notifies it when the panel
            // flow closes.
            CloudTipsFragment.create(orderId) { result ->
              presenter.onTipResult(result)
            }
          }
        },
        onDismissed = { presenter.onViewResumed() },
        heightMode = TrivialBottomPanelFlowFragment.HeightMode.FILL
      )
      .show(childFragmentManager, "CloudTipsFragment")
  }

  override fun showTipsPopup() {
    val activity = requireActivity()
    val dialog = MaintenanceDialogFragment.newInstance(UseCase.ON_CREATE_ORDER)
    // With cancelable off, the back button and outside touches do not close the maintenance
    // dialog.
    dialog.isCancelable = false
    dialog.show(activity.supportFragmentManager, "MaintenanceDialogFragment")
  }

  override fun showPhone(text: String) {
    SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.NEUTRAL, text).show()
  }

  override fun showRefreshing() {
    binding.swipeRefresh.isRefreshing = true
  }

  override fun hideRefreshing() {
    binding.swipeRefresh.isRefreshing = false
  }

  fun onSearchQuery(searchString: String) {
    presenter.search(searchString)
  }

  // The safe cast gives null when no fragment has the tag or when the tagged fragment has a
  // different type.
  val tipsFragment: TrivialBottomPanelFlowFragment?
    get() = childFragmentManager.findFragmentByTag("CloudTipsFragment") as? TrivialBottomPanelFlowFragment

  companion object {
    // Request code for the cancel dialog; a positive result triggers a reload.
    private const val REQUEST_REFRESH = 42

    fun newInstance(pageType: OrderPageType): OrdersPageFragment {
      val fragment = OrdersPageFragment()
      // The page type is stored as a Serializable under "pageType"; this class does not read it
      // back.
      val args = Bundle().apply { putSerializable("pageType", pageType) }
      fragment.arguments = args
      return fragment
    }
  }
}
