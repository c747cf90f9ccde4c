/*
 * Shows a full-screen bottom-sheet dialog where the user picks a payment type and an optional bank
 * card, then reports the result to its parent fragment. The caller passes the options through
 * show, which stores them in the arguments; lazy properties read them back for the presenter,
 * which drives this fragment through PaymentMethodSelectView. A child PaymentMethodsFragment
 * renders the list, and onPaymentMethodChosen only updates the presenter's selection, so nothing
 * reaches the parent until confirm or cancel. The panel starts collapsed and expands after a short
 * delay, and any non-expanded position reported later closes the dialog.
 */
package com.zenberel.delivery.client.payment_method_ui.select

import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PaymentMethodsBottomSheetBinding
import com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodListener
import com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsFragment
import com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsView
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.Single
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.utils.isEventInsideView
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.appconfig.server.local.OrderPaymentProvider
import ui.BaseBottomSheetFragment
import javax.inject.Provider
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class PaymentMethodSelectFragment : BaseBottomSheetFragment(),
    PaymentMethodSelectView,
    PaymentMethodListener {

    companion object {

        private const val PAYMENT_TYPES = "paymentTypes"
        private const val SELECTED_PAYMENT_TYPE = "selectedPaymentType"
        private const val SELECTED_BANK_CARD_ID = "selectedBankCardId"
        private const val ORDER_PAYMENT_PROVIDER = "orderPaymentProvider"

        /**
         * The parent must be both a Fragment and a PaymentMethodSelectListener; the dialog is
         * added to the parent's child fragment manager, so requireParentFragment later returns
         * that same parent as the listener.
         */
        fun <T> show(
            parent: T,
            tag: String,
            paymentTypes: List<PaymentType>,
            selectedPaymentType: PaymentType,
            selectedBankCardId: Int?,
            orderPaymentProvider: OrderPaymentProvider?
        ): PaymentMethodSelectFragment where T : Fragment, T: PaymentMethodSelectListener {
            val fragment = PaymentMethodSelectFragment()
            val arguments = Bundle()
            // The list is copied into an ArrayList because the bundle needs a Serializable value;
            // the lazy paymentTypes casts it back.
            arguments.putSerializable(PAYMENT_TYPES, ArrayList(paymentTypes))
            arguments.putSerializable(SELECTED_PAYMENT_TYPE, selectedPaymentType)
            // A null card id or provider leaves its key out, so the matching lazy property reads
            // null.
            selectedBankCardId?.let { arguments.putInt(SELECTED_BANK_CARD_ID, it) }
            orderPaymentProvider?.let { arguments.putParcelable(ORDER_PAYMENT_PROVIDER, it) }
            fragment.arguments = arguments
            fragment.show(parent.childFragmentManager, tag)
            require(parent is PaymentMethodSelectListener)

            return fragment
        }
    }

    /**
     * Must be assigned before the presenter is first created, or the lateinit access throws.
     */
    lateinit var presenterProvider: Provider<PaymentMethodSelectPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }
    private val binding: PaymentMethodsBottomSheetBinding by viewBinding(PaymentMethodsBottomSheetBinding::inflate)

    val paymentTypes: ArrayList<PaymentType> by lazy { requireArguments().getSerializable(PAYMENT_TYPES) as ArrayList<PaymentType> }
    val selectedPaymentType: PaymentType by lazy { requireArguments().getSerializable(SELECTED_PAYMENT_TYPE) as PaymentType }
    val selectedBankCardId: Int? by lazy { requireArguments().getSerializable(SELECTED_BANK_CARD_ID) as? Int }
    val orderPaymentProvider: OrderPaymentProvider? by lazy { requireArguments().getParcelable<Parcelable>(ORDER_PAYMENT_PROVIDER) as? OrderPaymentProvider }
    /**
     * Works only while the fragment is attached to the parent passed to show; otherwise
     * requireParentFragment or the cast throws.
     */
    val listener: PaymentMethodSelectListener by lazy { requireParentFragment() as PaymentMethodSelectListener }

    override fun getTheme() = R.style.FullscreenDialog

    override fun showPaymentMethods(
        paymentTypes: ArrayList<PaymentType>,
        selectedPaymentType: PaymentType,
        selectedBankCardId: Int?,
        orderPaymentProvider: OrderPaymentProvider?
    ) {
        // Adding is skipped when the container already holds a fragment, such as one restored
        // after recreation. The view state can replay this command, and a second replace would
        // swap in a fresh instance.
        if (childFragmentManager.findFragmentById(R.id.paymentMethodsFragmentContainer) == null) {
            val fragment = PaymentMethodsFragment.newInstance(
                PaymentMethodsView.Mode.SELECT,
                paymentTypes,
                selectedPaymentType,
                selectedBankCardId,
                orderPaymentProvider
            )
            childFragmentManager.commit { replace(R.id.paymentMethodsFragmentContainer, fragment) }
        }
        binding.paymentMethodsFragmentContainer.isVisible = true
    }

    override fun onStart() {
        super.onStart()

        // The dialog can be null, in which case this full-screen sizing is skipped.
        dialog?.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        val view = binding.root
        // The panel starts collapsed without animation. The position callback is assigned only
        // later in onViewCreated, so this first move does not reach onPanelCollapsed.
        binding.bottomPanel.moveToCollapsed(false)
        return view
    }

    /**
     * This request is handled as a cancel: the parent gets onCancel and the panel collapses.
     */
    override fun onAddBankCardRequested() {
        presenter.onCancelClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap on the root goes to onRootClick, whose expandPanel collapses the panel and so
        // leads to closing.
        binding.root.setOnClickListener {
            presenter.onRootClick()
        }
        // Any reported position other than EXPANDED closes the dialog, whether the user drags the
        // panel down or code collapses it.
        binding.bottomPanel.onPositionChangedCallback = { position: BottomPanel.Position, _: Boolean ->
            if (position != BottomPanel.Position.EXPANDED) {
                presenter.onPanelCollapsed()
            }
        }

        // Expand the panel shortly after the view appears
        Single.timer(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.bottomPanel.moveToExpanded(animate = true) }
            .addTo(disposables)

        binding.confirmButton.setOnClickListener { presenter.onConfirmClick() }
        // Tells the panel the list can still scroll up, so a downward drag inside a scrolled list
        // scrolls the list rather than moving the panel.
        binding.bottomPanel.canChildScrollUpCallback = { _, event ->
            canRecyclerScrollUp(event)
        }
    }

    /**
     * Holds the delayed expand and is cleared in onDestroyView, so the timer cannot touch the
     * binding after the view is gone. Using clear rather than dispose keeps it usable for a later
     * view.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()

        disposables.clear()
    }

    /**
     * Returns false while no RecyclerView exists yet, for example before the child list is added.
     * Otherwise it returns true only when the touch is inside the list and the list is not at its
     * top.
     */
    private fun canRecyclerScrollUp(event: MotionEvent): Boolean {
        val recyclerView = binding.root.findViewById<RecyclerView>(R.id.recyclerView) ?: return false
        val eventInsideRecyclerView = event.isEventInsideView(recyclerView)
        return eventInsideRecyclerView && recyclerView.canScrollVertically(-1)
    }

    /**
     * Only records the choice in the presenter; the parent hears about it on confirm.
     */
    override fun onPaymentMethodChosen(paymentMethod: PaymentType, bankCardId: Int?) {
        presenter.updateSelection(paymentMethod, bankCardId)
    }

    override fun setTitle(title: String) {
        binding.titleView.text = title
    }

    override fun setButtonText(title: String) {
        binding.confirmButton.text = title
    }

    /**
     * Animates the panel to its collapsed position; the position callback then routes this to
     * onPanelCollapsed.
     */
    override fun expandPanel() {
        binding.bottomPanel.moveToCollapsed(true)
    }

    override fun closeView() {
        dismiss()
    }

}
