/*
 * Bottom-sheet-based dialog that shows an order cancellation prompt driven by a Moxy presenter.
 * The order id travels into the fragment arguments and back out through the lazy orderId, which
 * the presenter factory reads. The presenter calls the OrderCancelView methods to fill in the
 * title, body, reasons and buttons, to show a loading curtain and snackbars, and finally calls
 * sendResult. sendResult reports OK or CANCEL to callers and closes the dialog. Taps on the reason
 * radios and the OK button flow back to the presenter.
 */
package com.zenberel.delivery.client.ui.orders.order_cancel

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import moxy.ktx.MoxyKtxDelegate
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.DisplayDensity
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.order.local.Order
import app.ui.binding.OrderCancelDialogBinding
import ph.speedy.express.delivery.client.R
import ui.BaseBottomSheetFragment
import javax.inject.Inject
import javax.inject.Provider

class OrderCancelDialogFragment : BaseBottomSheetFragment(), OrderCancelView {
    companion object {
        /**
         * Argument key under which the order id's Long value is stored and later read back by
         * orderId.
         */
        private const val ORDER_ID = "orderId"
        /**
         * Used both as the fragment result request key and as the bundle key of the result value,
         * so listeners must use this same string for both.
         */
        private const val ORDER_CANCEL_DIALOG_RESULT_REQUEST_KEY = "orderCancelDialogResult"

        fun newInstance(orderId: Long): OrderCancelDialogFragment = createWithOrderId(Order.OrderId(orderId))

        /**
         * Only the raw Long is put into the arguments; orderId rebuilds the Order.OrderId wrapper
         * from it later.
         */
        fun createWithOrderId(orderId: Order.OrderId): OrderCancelDialogFragment {
            return OrderCancelDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ORDER_ID, orderId.value)
                }
            }
        }
    }

    @Inject
    lateinit var presenterProvider: Provider<OrderCancelPresenter>

    /**
     * Moxy keeps the presenter under this tag and invokes the provider only when it has no
     * instance for it, so presenterProvider must be injected before the presenter is first
     * touched.
     */
    private val presenter: OrderCancelPresenter by MoxyKtxDelegate(
        mvpDelegate,
        OrderCancelPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }
    /**
     * Lazy, so the arguments are read on first use. requireArguments throws if the fragment was
     * created without them, and a missing key yields 0 from getLong.
     */
    val orderId: Order.OrderId by lazy { Order.OrderId(requireArguments().getLong(ORDER_ID)) }

    private val binding: OrderCancelDialogBinding by viewBinding(OrderCancelDialogBinding::inflate)

    /**
     * Carried in the fragment result bundle: CANCEL when sendResult is called with cancelled true,
     * OK otherwise.
     */
    enum class OrderCancelDialogResult {
        OK, CANCEL
    }

    /**
     * Sizes the window to the screen width less 48 dp and centres it on a curved background. For
     * example, a 1080-pixel-wide screen where dpToPx(48) returns 144 gives 936 pixels. Does
     * nothing if the dialog or its window is null.
     */
    private fun applyDialogWindow() {
        val width = resources.displayMetrics.widthPixels - DisplayDensity.dpToPx(48)
        dialog?.window?.run {
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(resources.getDrawable(R.drawable.dialog_fragment_curved_background_with_margin_32))
            setGravity(Gravity.CENTER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * The window is sized here because the dialog's window exists by the time onStart runs; this
     * is repeated on every start.
     */
    override fun onStart() {
        super.onStart()
        applyDialogWindow()
    }

    override fun setTitle(text: String) {
        binding.titleTextView.text = text
    }

    /**
     * Setting the text also shows the button, undoing an earlier hideOkButton.
     */
    override fun setOkButtonText(text: String) {
        binding.okButton.text = text
        binding.okButton.setVisible()
    }

    override fun setCloseButtonText(text: String) {
        binding.cancelButton.text = text
    }

    override fun setBodyText(text: String) {
        binding.bodyTextView.setVisible()
        binding.bodyTextView.text = text
    }

    override fun hideBodyText() {
        binding.bodyTextView.setGone()
    }

    override fun hideReasons() {
        binding.radioGroup.isVisible = false
        binding.radioGroupTopSeparator.isVisible = false
        binding.radioGroupBottomSeparator.isVisible = false
    }


    override fun dimOkButton() {
        binding.okButton.setTextColor(ResourcesCompat.getColor(resources, R.color.silver, null))
    }

    override fun highlightOkButton() {
        binding.okButton.setTextColor(ResourcesCompat.getColor(resources, R.color.main_color, null))
    }

    override fun hideOkButton() {
        binding.okButton.setGone()
    }

    /**
     * Adds one inflated radio button per item, in list order; existing children of the group are
     * not removed. Each button gets a generated id so the RadioGroup can track which one is
     * checked and the change listener can find it by id.
     */
    override fun showReasons(items: List<String>) {
        binding.radioGroup.isVisible = true
        binding.radioGroupTopSeparator.isVisible = true
        binding.radioGroupBottomSeparator.isVisible = true

        for (item in items){
            val radioButton = LayoutInflater.from(context)
                .inflate(R.layout.cancel_reason_radio_button, null) as RadioButton
            radioButton.text = item
            radioButton.id = ViewCompat.generateViewId()
            binding.radioGroup.addView(radioButton)
            // Set after addView, replacing the params addView assigned, so each button fills the
            // group's width and gets dpToPx(12) padding on every side.
            radioButton.layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            radioButton.setPadding(
                DisplayDensity.dpToPx(12),
                DisplayDensity.dpToPx(12),
                DisplayDensity.dpToPx(12),
                DisplayDensity.dpToPx(12)
            )

        }
    }

    override fun showLoading() {
        binding.curtainFrameLayout.setVisible()
    }

    override fun hideLoading() {
        binding.curtainFrameLayout.setGone()
    }

    override fun showSuccess(text: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.SUCCESS, text).show()
    }

    override fun showError(text: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, text).show()
    }

    /**
     * Reports the outcome twice and then dismisses. The target fragment gets onActivityResult with
     * RESULT_CANCELED or RESULT_OK and the activity's intent, and parentFragmentManager gets a
     * fragment result under the result key. With the default cancelled = true, both report
     * cancellation.
     */
    override fun sendResult(cancelled: Boolean) {
        targetFragment!!.onActivityResult(
            targetRequestCode, if (cancelled) Activity.RESULT_CANCELED else Activity.RESULT_OK, requireActivity().intent
        )
        parentFragmentManager.setFragmentResult(ORDER_CANCEL_DIALOG_RESULT_REQUEST_KEY, bundleOf(
            ORDER_CANCEL_DIALOG_RESULT_REQUEST_KEY to if(cancelled) OrderCancelDialogResult.CANCEL else OrderCancelDialogResult.OK
        ))
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The OK button goes to presenter.onBackPressed. The close button only dismisses, so it
        // sends nothing through sendResult.
        binding.okButton.setOnClickListener { presenter.onBackPressed() }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // Turns the checked id into the button's child index. If the group has no other children,
        // this index is the button's position in the item list passed to showReasons.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, id ->
            val selectedRadioButton: View = radioGroup.findViewById(id)
            val index = radioGroup.indexOfChild(selectedRadioButton)
            presenter.onReasonSelected(index)

        }

        // Touches outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
