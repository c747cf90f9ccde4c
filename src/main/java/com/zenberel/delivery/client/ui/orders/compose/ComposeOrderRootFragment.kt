/*
 * Hosts the order creation form: a vertical list of block fragments, a price bar with an
 * expandable price breakdown panel, top and bottom toolbars and a loading overlay, all driven by
 * the presenter through the view callbacks. Launch arguments are written by create and read back
 * lazily into parameters. showBlocks compares the requested block list with the fragments already
 * placed in the container and removes or adds only the changed ones in one child transaction,
 * while onCreateView rebuilds the wrapper frames for fragments the child manager already holds.
 * Between onStart and onStop the fragment watches global layouts to detect the keyboard and
 * network availability to refresh the calculation. The surge tooltip reference is shared by
 * showInfoMessage, setSubmitEnabled and TooltipListener.
 */
package com.zenberel.delivery.client.ui.orders.compose

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.ComposeOrderRootFragmentBinding
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationFragment
import com.zenberel.utils.AnimationEndListener
import com.zenberel.utils.fadeIn
import com.zenberel.utils.fadeOut
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.ui.alerts.AlertMessageBuilder
import ru.mibetec.base.ui.alerts.DAlertDialog
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.ui.views.PopUpViewTooltip
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.roundPxFloat
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.order.local.Order
import ru.mibetec.ui.volume_discount.DaltaTraFragment

/**
 * Order creation form root view.
 */
class ComposeOrderRootFragment : BaseFragment(),
    ComposeOrderView,
    ComposeOrderConfirmationFragment.ParemeterErrorListener {
    // region Internal data
    data class Parameters(
        val origin: ComposeOrderOrigin,
        val referenceOrderId: Order.OrderId?,
        val isBuyoutOrder: Boolean,
        val orderFormType: OrderFormType?,
        val promocode: String?
    )

    // endregion

    // region Private members
    val parameters: Parameters by lazy {
        /**
         * Built on first access from the arguments that create wrote; requireArguments throws if
         * the fragment has no arguments, and the hard cast of origin throws if that key is
         * missing.
         */
        Parameters(
            origin = requireArguments().getSerializable(ARG_ORIGIN) as ComposeOrderOrigin,
            referenceOrderId =
                if (requireArguments().containsKey(ARG_REFERENCE_ORDER_ID)) {
                    // containsKey is checked first because getLong returns 0 for an absent key, so
                    // create(referenceOrderId = null) reads back as null rather than an order id
                    // of 0, while create(referenceOrderId = 42) gives OrderId(42).
                    Order.OrderId(requireArguments().getLong(ARG_REFERENCE_ORDER_ID))
                } else {
                    null
                },
            isBuyoutOrder = requireArguments().getBoolean(ARG_BUYOUT_ORDER),
            orderFormType = requireArguments().getSerializable(ARG_FORM_TYPE) as? OrderFormType,
            promocode = requireArguments().getString(ARG_PROMOCODE)
        )
    }

    @Inject
    lateinit var presenterProvider: Provider<ComposeOrderRootPresenter>

    @Inject
    lateinit var formSharedReferenceHolder: ComposeOrderFormSharedReferenceHolder

    private var disposable: Disposable? = null
    /**
     * Last model passed to setPriceModel, kept so an equal model can be skipped and so
     * renderPriceDetails has data; onStop clears it, which makes the next equal model render
     * again.
     */
    private var priceViewModel: ComposeOrderPriceViewModel? = null

    /**
     * The factory lambda reads the injected provider, so injection must have run before the
     * presenter is first requested.
     */
    private val presenterDelegate = moxyPresenter {
        presenterProvider.get()
    }
    private val presenter by presenterDelegate

    private val binding: ComposeOrderRootFragmentBinding by viewBinding { inflater, container, attachToRoot ->
        ComposeOrderRootFragmentBinding.inflate(inflater, container, attachToRoot)
    }
    // endregion

    companion object {
        private const val ARG_ORIGIN = "origin"
        private const val ARG_REFERENCE_ORDER_ID = "reference_order_id"
        private const val ARG_BUYOUT_ORDER = "buyout_order"
        private const val ARG_FORM_TYPE = "order_form_type"
        private const val ARG_PROMOCODE = "promocode"

        private const val TOOLBAR_ELEVATION = 8f

        /**
         * Optional values are put into the bundle only when non-null, matching the containsKey,
         * as? and getString reads in parameters.
         */
        fun create(
            origin: ComposeOrderOrigin,
            referenceOrderId: Long?,
            buyoutOrder: Boolean,
            orderFormType: OrderFormType?,
            promocode: String?
        ): ComposeOrderRootFragment {
            return ComposeOrderRootFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ORIGIN, origin)
                    referenceOrderId?.let {
                        putLong(ARG_REFERENCE_ORDER_ID, it)
                    }
                    putBoolean(ARG_BUYOUT_ORDER, buyoutOrder)
                    orderFormType?.let { putSerializable(ARG_FORM_TYPE, it) }
                    promocode?.let { putString(ARG_PROMOCODE, it) }
                }
            }
        }
    }

    // region ComposeOrderView
    override fun setPriceModel(priceViewModel: ComposeOrderPriceViewModel) {
        // Models are compared with ==, so an equal model arriving twice leaves the views, the
        // price animation and the details panel untouched.
        if (this.priceViewModel == priceViewModel) return
        this.priceViewModel = priceViewModel

        if (priceViewModel.isLoading) {
            // While loading, the price text keeps its space in the layout but is hidden behind the
            // progress indicator.
            binding.orderPriceTextView.isInvisible = true
            binding.calculateProgress.visibility = View.VISIBLE
        } else {
            // The text is hidden first so fadeIn always starts from an invisible state, making
            // every new price fade in.
            binding.orderPriceTextView.isInvisible = true

            binding.orderPriceTextView.fadeIn()

            binding.calculateProgress.visibility = View.INVISIBLE
            if (priceViewModel.isSurgePricing) {
                binding.surgedPriceIcon.fadeIn()
            } else {
                binding.surgedPriceIcon.visibility = View.GONE
            }

            binding.orderPriceTextView.text = priceViewModel.price
            // A blank old price counts as no discount, e.g. " " hides the struck-through view and
            // colours the price with text_primary instead of main_color.
            if (!priceViewModel.priceBeforeDiscount.isNullOrBlank()) {
                binding.orderPriceBeforeDiscountTextView.visibility = View.VISIBLE
                binding.orderPriceBeforeDiscountTextView.text = priceViewModel.priceBeforeDiscount
                val priceForeground = ContextCompat.getColor(requireContext(), R.color.main_color)
                binding.orderPriceTextView.setTextColor(priceForeground)
            } else {
                binding.orderPriceBeforeDiscountTextView.visibility = View.GONE
                val priceForeground =
                    ContextCompat.getColor(requireContext(), R.color.text_primary)
                binding.orderPriceTextView.setTextColor(priceForeground)
            }

            // With no breakdown lines there is nothing to expand, so the arrow fades out and the
            // price bar stops reacting to taps.
            if (priceViewModel.priceDetailsLines.isEmpty()) {
                binding.priceExpandArrow.fadeOut()
                binding.orderPriceContainer.isClickable = false
            } else {
                binding.priceExpandArrow.fadeIn()
                binding.orderPriceContainer.isClickable = true
            }
        }

        // Runs for both the loading and loaded branches, after the fields above are updated.
        presenter.startPriceAnimation()
        renderPriceDetails()
    }

    /**
     * Shows the reset button; showAddressError hides it again.
     */
    override fun showProgressDialog() {
        binding.resetButton.visibility = View.VISIBLE
    }

    /**
     * Swaps the submit button for its progress indicator, keeping the button's space with
     * INVISIBLE; showDatePicker does the reverse.
     */
    override fun hideProgressDialog() {
        binding.submitOrderButton.visibility = View.INVISIBLE
        binding.submitOrderProgress.visibility = View.VISIBLE
    }

    /**
     * Error-styled snackbar whose action uses the buyout error text and an empty handler.
     */
    override fun showHint(message: String) {
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, message)
            .apply { action = SnackbarPlus.Action(resources.getString(R.string.order_form_buyout_error_ok)) { } }
            .show()
    }

    override fun showErrorMessage(message: String) {
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, message)
            .apply { action = SnackbarPlus.Action(resources.getString(R.string.order_form_submit_error_ok)) { } }
            .show()
    }

    override fun showLoading() {
        binding.submitOrderButton.visibility = View.VISIBLE
    }

    /**
     * Reverses hideContactForm: the loading view fades out and the toolbars and block list fade
     * in.
     */
    override fun hideLoading() {
        disposable?.dispose()
        binding.loadingView.fadeOut()
        binding.topToolbar.fadeIn()
        binding.bottomToolbar.fadeIn()
        // The bottom toolbar gets its elevation 300 ms later, after the fade has started, rather
        // than together with it.
        requireView().postDelayed({ raiseToolbarElevation() }, 300)
        binding.blocksContainer.fadeIn()
    }

    override fun showPriceText(screenTitle: String) {
        binding.titleView.text = screenTitle
    }

    override fun showDatePicker() {
        binding.submitOrderButton.visibility = View.VISIBLE
        binding.submitOrderProgress.isInvisible = true
    }

    /**
     * Finishes the whole hosting activity, not only this fragment.
     */
    override fun hideDatePicker() {
        requireActivity().finish()
    }

    /**
     * showContactForm and hidePriceSection set and clear blockTouches on the blocks container as a
     * pair.
     */
    override fun showContactForm() {
        binding.blocksContainer.blockTouches = true
    }

    /**
     * Puts the screen back into its loading state: the loading view fades in while toolbars and
     * blocks stay laid out but invisible.
     */
    override fun hideContactForm() {
        binding.loadingView.fadeIn()
        binding.topToolbar.isInvisible = true
        binding.bottomToolbar.isInvisible = true
        binding.blocksContainer.isInvisible = true
    }

    /**
     * Makes the price breakdown panel visible and expands it with animation; reaching EXPANDED
     * makes the position callback call presenter.onFormHidden.
     */
    override fun hideFormContent() {
        binding.priceDescriptionContainer.visibility = View.VISIBLE
        binding.priceDescriptionContainer.moveToExpanded(true)
    }

    /**
     * showFormContent and hideAddressError rotate the expand arrow to 0 and 180 degrees; animate()
     * starts from the current rotation, so repeated calls do not accumulate.
     */
    override fun showFormContent() {
        binding.priceExpandArrow.animate().rotation(0f).start()
    }

    override fun showCalculationError() {
        // The overlay becomes clickable and fades in; setListener(null) drops any end listener
        // left by hideDiscardDialog, since a ViewPropertyAnimator keeps its listener for later
        // animations and that one would set the overlay GONE at the end of this fade-in.
        binding.priceDescriptionOverlay.isClickable = true
        binding.priceDescriptionOverlay.visibility = View.VISIBLE
        binding.priceDescriptionOverlay.animate()
            .alpha(1f)
            .setListener(null)
            .start()
    }

    override fun hideCalculationError() {
        // Only touches the binding while the fragment still has a view.
        view?.let {
            binding.bottomToolbar.setGone()
        }
    }

    override fun showDiscardDialog() {
        // Posted to run after the current layout pass; the view check repeats because the fragment
        // view may be gone by the time the runnable runs.
        binding.bottomToolbar.post {
            view?.let {
                binding.bottomToolbar.setVisible()
            }
        }
    }

    /**
     * Collapses the breakdown panel with animation, which leads the position callback to call
     * presenter.onFormShown.
     */
    override fun showSubmitButton() {
        binding.priceDescriptionContainer.moveToCollapsed(true)
    }

    override fun hideSubmitButton() {
        binding.orderPriceContainer.setGone()
    }

    override fun showOrderCreated() {
        binding.orderPriceContainer.setVisible()
    }

    override fun showPriceSection() {
        binding.submitOrderButton.isInvisible = true
    }

    override fun hidePriceSection() {
        binding.blocksContainer.blockTouches = false
    }

    override fun hideDiscardDialog() {
        // The panel is hidden at once, but the overlay stays until its fade-out ends, and only
        // then is set GONE.
        binding.priceDescriptionContainer.visibility = View.GONE
        binding.priceDescriptionOverlay.isClickable = false
        binding.priceDescriptionOverlay.animate()
            .alpha(0f)
            .setListener(AnimationEndListener {
                binding.priceDescriptionOverlay.visibility = View.GONE
            })
            .start()
    }

    override fun showAddressError() {
        binding.resetButton.visibility = View.GONE
    }

    override fun hideAddressError() {
        binding.priceExpandArrow.animate().rotation(180f).start()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // Does nothing when no surge tooltip is open; otherwise enabled chooses hide() and
        // disabled chooses close(), then the reference is cleared and the presenter is told once.
        tooltip?.let {
            if (enabled) {
                it.hide()
            } else {
                it.close()
            }
            tooltip = null
            presenter.onSurgePopupDismissed()
        }
    }

    override fun hideKeyboard() {
        // Only acts when some view in the activity holds focus, since the input method needs that
        // view's window token.
        requireActivity().currentFocus?.windowToken?.let {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it, 0)
        }
    }

    override fun showNotification() {
        // The container check keeps repeated calls, or a restored fragment already in the
        // container, from adding a second DaltaTraFragment.
        if (childFragmentManager.findFragmentById(R.id.daltaTraFragmentContainer) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.daltaTraFragmentContainer,
                    DaltaTraFragment.newInstance(),
                    null
                )
                .commit()
        }
    }

    override fun showTitle(buttonTitle: String) {
        binding.submitOrderButton.text = buttonTitle
    }

    /**
     * Passes this fragment as the ParemeterErrorListener, so the confirmation screen reports back
     * through onParameterError.
     */
    override fun showAddressEditor() {
        routingActivity.hideKeyboard(requireView())
        routingActivity.showFragment(ComposeOrderConfirmationFragment.newInstance(this))
    }

    override fun showDescription(text: String) {
        binding.resetButton.text = text
    }

    /**
     * Confirmation dialog that can be cancelled; only the primary option resets the form through
     * the presenter.
     */
    override fun showRetryButton() {
        val context = requireContext()
        val message = AlertMessageBuilder(requireContext()).apply {
            setCancelable(true)
            setMessage(R.string.clear_form_dialog_message)
            setTitle(R.string.clear_form_dialog_title)
            setSecondaryOption(R.string.order_form_clear_cancel, null)
            setPrimaryOption(R.string.clear_form) { _, _ ->
                presenter.resetOrderForm()
            }
        }.build()
        DAlertDialog(context, message).show()
    }

    override fun showInfoMessage(text: String) {
        // Inflated without a parent, so the tooltip receives explicit wrap_content sizes below
        // instead of layout params from a parent.
        val contentView = LayoutInflater.from(context).inflate(R.layout.surge_popup, null)
        contentView.findViewById<TextView>(R.id.textView).setText(text)

        // Stored so setSubmitEnabled can dismiss it later; the tooltip sits above the surge icon
        // with 6 dp arrow, 32 dp corners and an 8 dp gap, converted by dpToPx.
        tooltip = PopUpViewTooltip
            .on(this, binding.surgedPriceIcon)
            .clickToHide(true)
            .listener(TooltipListener(this))
            .customView(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .color(ContextCompat.getColor(requireContext(), R.color.black_custom))
            .arrowWidth(dpToPx(requireContext(), 6))
            .arrowHeight(dpToPx(requireContext(), 6))
            .corner(dpToPx(requireContext(), 32))
            .position(PopUpViewTooltip.Position.TOP)
            .distanceWithView(dpToPx(requireContext(), 8))
            .show()
    }

    override fun showBlocks(blocks: List<ComposeOrderBlock>) {
        // Falls back to every block fragment the child manager holds when no container child maps
        // to a block fragment.
        val oldFragments = getAttachedBlockFragments().ifEmpty(::getBlockFragments)
        val oldBlocks = oldFragments.map { it.block }
        // An equal list means nothing to add or remove, so no transaction is started.
        if (oldBlocks == blocks) return

        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val diff = computeBlockDiff(oldBlocks, blocks)
        // Removals run first so the container keeps only the surviving frames in their order;
        // moves are not detected, so a moved block is removed here and added again below. For old
        // [A, B, C] and new [A, C, D], B is removed, leaving [A, C].
        oldFragments.forEachIndexed { oldIndex, block ->
            diff.convertOldPositionToNew(oldIndex).let { newIndex ->
                if (newIndex == DiffUtil.DiffResult.NO_POSITION) {
                    // The old block is removed
                    detachFragment(block, transaction)
                }
            }
        }
        // Insertions go in ascending new index, so each lands at its final position: continuing
        // the example, D is added at index 2, giving [A, C, D].
        blocks.forEachIndexed { index, block ->
            diff.convertNewPositionToOld(index).let { oldIndex ->
                if (oldIndex == DiffUtil.DiffResult.NO_POSITION) {
                    // The new block is inserted
                    addBlockView(block, transaction, index)
                }
            }
        }
        // Views were changed immediately above, while the fragment adds and removes run when this
        // commit executes.
        transaction.commit()
    }

    override fun showBlock(block: ComposeOrderBlock) {
        // Clears focus and the keyboard first, then scrolls to the wrapper frame around the
        // block's view, not to the fragment view itself.
        requireView().findFocus()?.clearFocus()
        routingActivity.hideKeyboard(requireView())
        // findBlockFragment throws when no fragment holds an equal block, and requireView throws
        // if that fragment has no view yet.
        binding.blocksContainerScroll.scrollToChild(findBlockFragment(block).requireView().parent as View)
    }
    // endregion

    // region ComposeOrderConfirmationFragment listener
    override fun onParameterError() {
        // Error reported by the confirmation screen is routed to the presenter to show the failing
        // block.
        presenter.showErrorBlock()
    }
    // endregion

    // region Private
    /**
     * Computes the difference between old and new blocks.
     */
    private fun computeBlockDiff(
        oldBlocks: List<ComposeOrderBlock>,
        blocks: List<ComposeOrderBlock>
    ): DiffUtil.DiffResult =
        DiffUtil.calculateDiff(BlocksDiffCallback(oldBlocks, blocks), false)

    /**
     * Removes the block fragment and its container view from the layout.
     */
    private fun detachFragment(
        fragment: Fragment,
        transaction: FragmentTransaction
    ) {
        // The wrapper frame leaves the container at once; the fragment itself is removed when the
        // transaction executes.
        val parent = fragment.view?.parent
        if (parent is View) {
            binding.blocksContainer.removeView(parent)
        }
        transaction.remove(fragment)
    }

    /**
     * Adds the new view to the layout and creates the fragment.
     */
    private fun addBlockView(
        block: ComposeOrderBlock,
        transaction: FragmentTransaction,
        index: Int
    ): View {
        // A generated id gives each block its own container id, which transaction.add needs to
        // place the fragment.
        val view = FrameLayout(requireContext()).also {
            it.id = ViewCompat.generateViewId()
        }
        binding.blocksContainer.addView(view, index, block.layoutParams)
        transaction.add(view.id, block.createFragment())
        return view
    }

    private fun getBlockFragments(): List<ComposeOrderBlockFragment<*>> {
        // Returned in the child manager's order, which also includes block fragments that are not
        // in the container.
        return childFragmentManager.fragments.filterIsInstance<ComposeOrderBlockFragment<*>>()
    }

    /**
     * Follows container child order, so the result lines up with view indexes, as showBlocks
     * needs.
     */
    private fun getAttachedBlockFragments() =
        binding.blocksContainer.children
            .mapNotNull {
                childFragmentManager.findFragmentById(it.id)
                    as? ComposeOrderBlockFragment<*>
            }
            .toList()

    private fun findBlockFragment(block: ComposeOrderBlock) :  ComposeOrderBlockFragment<*>  {
        // first throws NoSuchElementException when no block fragment holds an equal block.
        return getBlockFragments().first {
            it.block == block
        }
    }


    // endregion

    override fun onFragmentFinishing() {
        // Called before the shared holder is dropped, keyed by the same origin and reference order
        // id the fragment was created with.
        super.onFragmentFinishing()
        // Drops the shared holder of this origin and reference order when the screen finishes.
        ComposeOrderFormSharedReferenceHolder.dropCachedInstance(parameters.origin, parameters.referenceOrderId)
    }

    private var tooltip: PopUpViewTooltip.Tooltip? = null

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so keyboard detection only runs while the fragment is
        // started.
        requireActivity().window.decorView.rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        registerNetworkCallback()
    }

    override fun onStop() {
        super.onStop()
        // Cleared so an equal price model delivered after a restart is rendered again rather than
        // skipped.
        priceViewModel = null
        unregisterNetworkCallback()
        requireActivity().window.decorView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        presenter.restoreFormDraft()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Animates frames added or removed by showBlocks.
        binding.blocksContainer.layoutTransition = LayoutTransition()
        binding.closeButton.setOnClickListener(::onBackClick)
        binding.priceDescriptionOverlay.setOnClickListener(::onPriceOverlayClick)
        binding.orderPriceContainer.setOnClickListener(::onPriceClick)
        binding.resetButton.setOnClickListener(::onConfirmClick)
        // OR keeps the existing paint flags and adds strike-through for the pre-discount price.
        binding.orderPriceBeforeDiscountTextView.paintFlags =
            binding.orderPriceBeforeDiscountTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.submitOrderButton.setOnClickListener(::onSubmitClick)
        binding.submitOrderButton.tag = "submitButton"
        // Starts collapsed without animation; the callback below then maps COLLAPSED to
        // onFormShown and both MIDDLE and EXPANDED to onFormHidden.
        binding.priceDescriptionContainer.moveToCollapsed(false)
        binding.priceDescriptionContainer.onPositionChangedCallback = { position, _ ->
            when (position) {
                BottomPanel.Position.COLLAPSED -> {
                    presenter.onFormShown()
                }
                BottomPanel.Position.MIDDLE -> {
                    presenter.onFormHidden()
                }
                BottomPanel.Position.EXPANDED -> {
                    presenter.onFormHidden()
                }
            }
        }
        binding.blocksContainerScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Recreates one frame per block fragment the child manager already holds, using the
        // fragment's container id, so restored child fragments find a container for their views at
        // the same index.
        return binding.root.apply {
            val fragments = getBlockFragments()
            findViewById<LinearLayout>(R.id.blocksContainer)
                .let { container ->
                    fragments.forEachIndexed { index, fragment ->
                        val blockView = FrameLayout(requireContext())
                        blockView.id = fragment.getId()
                        container.addView(blockView, index, fragment.block.layoutParams)
                    }
                }
        }
    }

    // region Listener
    private fun onConfirmClick(widget: View) {
        presenter.onDetailsRequested()
    }

    private fun onPriceClick(v: View) {
        presenter.showPriceRefreshed()
    }

    private fun onPriceOverlayClick(v: View) {
        presenter.onPriceInfoClicked()
    }

    private fun onSubmitClick(v: View) {
        presenter.onSubmitOrderClicked()
    }

    private fun onBackClick(v: View) {
        requireActivity().onBackPressed()
    }

    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Only upward scrolling dismisses the keyboard: oldScrollY 400 to scrollY 350 calls the
        // presenter, 350 to 400 does not.
        if (scrollY < oldScrollY) {
            presenter.dismissKeyboard()
        }
    }

    private fun onKeyboardLayoutChanged() {
        // Keyboard height is estimated as screen height minus the visible window frame: with a
        // 2400 px root, a frame from 0 to 1500 gives 900, more than 800, so edit-only controls are
        // hidden; a frame from 0 to 2300 gives 100 and shows them.
        val r = Rect()
        val activityRoot = requireActivity().window.decorView.rootView
        activityRoot.getWindowVisibleDisplayFrame(r)
        val screenHeight = activityRoot.height
        val heightDiff = screenHeight - (r.bottom - r.top)
        // The keyboard is treated as open when it takes more than a third of the screen
        if (heightDiff > screenHeight / 3) {
            presenter.hideEditOnlyControls()
        } else {
            presenter.showEditOnlyControls()
        }
    }
    // endregion

    override fun getAnalyticsScreenName(): String {
        // The origin's string form is appended to the fixed prefix.
        return "ComposeOrder${parameters.origin}"
    }

    /**
     * Held in a field so onStop can remove the same instance onStart added.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { onKeyboardLayoutChanged() }

    private fun renderPriceDetails() {
        // Returns without changes when no model is held, for example after onStop cleared it.
        val priceViewModel = priceViewModel ?: return
        val lines = priceViewModel.priceDetailsLines
        // The panel is rebuilt from scratch each time, so old rows never pile up.
        binding.priceDescriptionInnerContainer.removeAllViews()
        val layoutInflater = LayoutInflater.from(context)

        // The surge row, when present, is added first, above all breakdown lines.
        if (priceViewModel.isSurgePricing) {
            layoutInflater
                .inflate(
                    R.layout.price_surged_item,
                    binding.priceDescriptionInnerContainer,
                    true
                )
                .findViewById<TextView>(R.id.textView)
                .setText(
                    priceViewModel.surgeDescription
                )
        }
        // Each row is inflated without attaching, filled, and added in list order, with the amount
        // coloured from the line's colour resource.
        lines
            .forEach { line ->
                val view = layoutInflater.inflate(
                    R.layout.price_description_item,
                    binding.priceDescriptionInnerContainer,
                    false
                )
                val descriptionTextView =
                    view.findViewById<TextView>(R.id.desriptionTextView)
                val amountTextView =
                    view.findViewById<TextView>(R.id.amountTextView)

                descriptionTextView.text = line.title
                amountTextView.text = line.amount
                amountTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        line.colorRes
                    )
                )
                binding.priceDescriptionInnerContainer.addView(view)
            }
    }

    private fun raiseToolbarElevation() {
        // Skipped when the view is gone, since this runs from a delayed post in hideLoading.
        view?.let { binding.bottomToolbar.elevation = TOOLBAR_ELEVATION.roundPxFloat }
    }

    // region Network
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Registered in onStart and unregistered in onStop, so a newly available network triggers
        // a recalculation only while the fragment is started.
        override fun onAvailable(network: Network) {
            // When the network comes back
            presenter.refreshCalculationForm()
        }
    }

    /**
     * Success-styled snackbar with no action.
     */
    override fun showWarning(message: String) {
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.SUCCESS, message)
            .show()
    }

    private fun registerNetworkCallback() {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            networkCallback
        )
    }

    private fun unregisterNetworkCallback() {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    // endregion

    /**
     * Callback for the blocks list diff.
     */
    class BlocksDiffCallback(
        private val oldBlocks: List<ComposeOrderBlock>,
        private val blocks: List<ComposeOrderBlock>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldBlocks.size

        override fun getNewListSize(): Int = blocks.size

        /**
         * Identity is plain equality, and areContentsTheSame repeats it, so equal blocks are never
         * reported as changed: showBlocks only sees insertions and removals.
         */
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean = oldBlocks[oldItemPosition] == blocks[newItemPosition]

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean =
            areItemsTheSame(oldItemPosition, newItemPosition)
    }
}

/**
 * A surge price tooltip closed by a tap is handled like one the screen hides itself: the
 * reference is dropped and the presenter hears of the dismissal.
 */
internal class TooltipListener(private val fragment: ComposeOrderRootFragment) : PopUpViewTooltip.Listener {
    /**
     * Passing false selects the close() branch of setSubmitEnabled.
     */
    override fun onHidden() {
        fragment.setSubmitEnabled(false)
    }
}
