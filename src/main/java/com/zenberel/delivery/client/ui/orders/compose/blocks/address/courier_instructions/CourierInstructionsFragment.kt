/*
 * Shows a full-screen bottom-sheet dialog where the user sets courier options for one delivery
 * address: buyout, taking money and cash on delivery, plus an amount, a card number and a note.
 * The fragment is a passive Moxy view. Widget listeners forward each user action to the presenter,
 * and the presenter drives the widgets back through the CourierInstructionsView overrides. The
 * companion's create is the entry point: it stores the address index, wires the parent as listener
 * and shows the dialog. The panel expands 300 ms after the view is created, and backdrop taps,
 * dragging down and back presses are reported to the presenter instead of dismissing directly.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions

import app.core.AppSchedulers
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import currency.CurrencyInputWatcher
import app.ui.binding.CourierInstructionsBottomSheetBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import moxy.ktx.moxyPresenter
import org.joda.time.Duration
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.isEventInsideView
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ui.BaseBottomSheetFragment
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class CourierInstructionsFragment :
    BaseBottomSheetFragment(),
    CourierInstructionsView {

    /**
     * Used lazily by moxyPresenter, so injection has to finish before the presenter is first
     * accessed.
     */
    @Inject
    lateinit var presenterProvider: Provider<CourierInstructionsPresenter>
    @Inject
    lateinit var currencyFormatter: CurrencyFormatUtils

    /**
     * Assigned only in create; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: CourierInstructionsListener

    /**
     * Keeps the card-number message so hideCardNumberChangeMessage can dismiss it later.
     */
    private var snackbar: SnackbarPlus? = null
    /**
     * Set while a no-fill error snackbar is on screen, so repeated errors don't stack; the
     * snackbar's onDismissed resets it.
     */
    private var errorShown = false
    /**
     * Lazy because resources are only available once the fragment is attached.
     */
    private val disabledColor by lazy {
        ResourcesCompat.getColor(resources, R.color.gray, null)
    }

    // region ATTRIBUTES AND INITIALIZATION
    private val presenter by moxyPresenter { presenterProvider.get() }
    /**
     * Reads the key that create writes; requireArguments throws if the fragment was built without
     * arguments.
     */
    val addressIndex: Int by lazy { requireArguments().getInt("address_index") }

    /**
     * Holds the expansion timer; onDestroyView clears it, so the timer cannot touch a destroyed
     * binding.
     */
    private val disposables = CompositeDisposable()
    private val binding by viewBinding(CourierInstructionsBottomSheetBinding::inflate)

    companion object {
        // T must be both a Fragment and a listener, so the same parent supplies the
        // childFragmentManager and receives callbacks. The returned fragment has already been
        // shown.
        fun <T> create(parent: T, tag: String, index: Int): CourierInstructionsFragment
                where T : Fragment, T : CourierInstructionsListener {
            return CourierInstructionsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt("address_index", index)
                    }
                    listener = parent
                    show(parent.childFragmentManager, tag)
                }
        }
    }

    // endregion

    // region UI
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = binding.root
        // Starts collapsed without animation, so the delayed expansion in onViewCreated animates
        // the panel in.
        binding.bottomPanel.moveToCollapsed(false)
        // Runs after every layout pass, so the elevation tracks content that grows, shrinks or
        // scrolls.
        rootView.viewTreeObserver.addOnGlobalLayoutListener { updateToolbarElevation() }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root acts as the backdrop around the panel.
        binding.root.setOnClickListener { presenter.onCloseClicked() }
        // Any position other than EXPANDED, such as the user dragging the panel down, is treated
        // like a back press.
        binding.bottomPanel.onPositionChangedCallback = { position, _ ->
            if (position != BottomPanel.Position.EXPANDED) presenter.onBackClicked()
        }
        // The 300 ms delay lets the collapsed panel lay out first; the expansion runs on the main
        // thread.
        Observable.timer(300L, TimeUnit.MILLISECONDS)
            .observeOn(AppSchedulers.mainThread())
            .subscribe { binding.bottomPanel.moveToExpanded(true) }
            .addTo(disposables)

        // Each checkbox has two listeners. The click listener fires only on user taps. The
        // checked-change listener also fires on programmatic changes from select and deselect
        // methods, and only when the state actually changes. On a tap, CompoundButton toggles
        // before calling the click listener, so the presenter receives onBuyoutSelected and then
        // onBuyoutToggled(true).
        binding.buyoutCheckBox.setOnClickListener { presenter.onBuyoutToggled(binding.buyoutCheckBox.isChecked) }
        binding.buyoutCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) presenter.onBuyoutSelected() else presenter.onBuyoutCancelled()
        }
        binding.takingCheckBox.setOnClickListener { presenter.onTakingMoneyToggled(binding.takingCheckBox.isChecked) }
        binding.takingCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) presenter.onTakingMoneySelected() else presenter.onTakingMoneyCancelled()
        }
        binding.codCheckBox.setOnClickListener { presenter.onCodToggled(binding.codCheckBox.isChecked) }
        binding.codCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) presenter.onCodSelected() else presenter.onCodCancelled()
        }
        // The isSettingText check drops callbacks caused by programmatic text changes from
        // setAmount, so the presenter isn't sent back its own value.
        binding.moneyAmountEditText.addTextChangedListener(
            CurrencyInputWatcher(currencyFormatter) {
                if (!binding.moneyAmountEditText.isSettingText) {
                    presenter.onAmountChanged(it)
                }
            }
        )
        binding.instructionsEditText.setOnTextChangedByUser { presenter.onNoteChanged(it) }
        binding.cardNumberEditText.setOnTextChangedByUser { presenter.onCardNumberChanged(it) }
        // Only gaining focus triggers the message; losing focus does nothing here.
        binding.cardNumberEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                presenter.showCardNumberChangeMessage()
            }
        }
        binding.confirmButton.setOnClickListener { presenter.onConfirmClicked() }
        // Lets the scroll view take upward gestures while it still has content above, instead of
        // the panel treating them as a drag.
        binding.bottomPanel.canChildScrollUpCallback = { _, event: MotionEvent ->
            canScrollUpAt(event)
        }
    }

    /**
     * -1 asks about scrolling up. With the scroll view at its top this is false, so the panel
     * handles the gesture.
     */
    private fun canScrollUpAt(event: MotionEvent) =
        event.isEventInsideView(binding.scrollView) && binding.scrollView.canScrollVertically(-1)

    /**
     * The bottom view gets 0 elevation when all content fits and 8 dp otherwise. getDrawingRect
     * returns the scroll view's visible window in scrolled coordinates. Example: a 600 px view
     * over 500 px of content at y 0 gives a rect of 0..600; both edges are visible, so elevation
     * is 0. With 900 px of content and no scroll, 600 < 900, so elevation is 8 dp.
     */
    private fun updateToolbarElevation() {
        val visibleRect = Rect()
        binding.scrollView.getDrawingRect(visibleRect)
        val contentTopY = binding.scrollableContent.y
        val contentBottomY = binding.scrollableContent.y + binding.scrollableContent.height
        val topIsVisible = visibleRect.top <= contentTopY
        val bottomIsVisible = visibleRect.bottom >= contentBottomY
        if (topIsVisible && bottomIsVisible) binding.bottomView.elevation = 0f
        else binding.bottomView.elevation = requireActivity().dpToPx(8).toFloat()
    }

    /**
     * Back presses go to the presenter instead of the dialog's default cancel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : AppCompatDialog(context, theme) {
            override fun onBackPressed() {
                presenter.onBackPressed()
            }
        }

    override fun onStart() {
        super.onStart()
        // Done in onStart, after the dialog window exists, to stretch it to full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getTheme() = R.style.FullscreenDialog

    /**
     * Collapses the panel with animation to show that work is in progress.
     */
    override fun showProgress() {
        binding.bottomPanel.moveToCollapsed(true)
    }

    override fun setTitle(text: String) {
        binding.titleView.text = text
    }

    override fun setTakingText(text: String) {
        binding.takingCheckBox.text = text
    }

    override fun setBuyoutText(text: String) {
        binding.buyoutCheckBox.text = text
    }

    /**
     * Skips equal text so the user's cursor and typing are not reset; otherwise it places the
     * cursor at the end.
     */
    override fun setCommentText(text: String) {
        if (binding.instructionsEditText.text?.toString() != text) {
            binding.instructionsEditText.setText(text)
            binding.instructionsEditText.setSelection(text.length)
        }
    }

    /**
     * Null or blank clears the error and removes the space reserved for it; the amount and
     * card-number error setters follow the same rule.
     */
    override fun setCommentError(text: String?) {
        if (text.isNullOrBlank()) {
            binding.instructionsInputLayout.error = null
            binding.instructionsInputLayout.isErrorEnabled = false
        } else {
            binding.instructionsInputLayout.error = text
            binding.instructionsInputLayout.isErrorEnabled = true
        }
    }

    /**
     * The same equality check as the other setters avoids overwriting what the user is typing.
     */
    override fun setAmount(text: String) {
        if (binding.moneyAmountEditText.text?.toString() != text) {
            binding.moneyAmountEditText.setText(text)
            binding.moneyAmountEditText.moveCursorToEnd()
        }
    }

    override fun setCardNumberHint(text: String) {
        binding.cardNumberInputLayout.hint = text
    }

    override fun setAmountError(text: String?) {
        if (text.isNullOrBlank()) {
            binding.moneyAmountInputLayout.error = null
            binding.moneyAmountInputLayout.isErrorEnabled = false
        } else {
            binding.moneyAmountInputLayout.error = text
            binding.moneyAmountInputLayout.isErrorEnabled = true
        }
    }

    override fun setCardNumberError(text: String?) {
        if (text.isNullOrBlank()) {
            binding.cardNumberInputLayout.error = null
            binding.cardNumberInputLayout.isErrorEnabled = false
        } else {
            binding.cardNumberInputLayout.error = text
            binding.cardNumberInputLayout.isErrorEnabled = true
        }
    }

    /**
     * hideBankCardRequiredWarning hides this same container.
     */
    override fun showSpecialWarning(text: String) {
        binding.specialWarningContainer.setVisible()
        binding.specialWarningView.text = text
    }

    override fun setCardNumber(text: String) {
        if (binding.cardNumberEditText.text?.toString() != text) {
            binding.cardNumberEditText.setText(text)
            binding.cardNumberEditText.setSelection(text.length)
        }
    }

    override fun setAmountHint(text: String) {
        binding.moneyAmountInputLayout.hint = text
    }

    override fun setInstructionsHint(text: String) {
        binding.instructionsInputLayout?.hint = text
    }

    override fun setButtonText(text: String) {
        binding.confirmButton.text = text
    }

    override fun setCodText(text: String) {
        binding.codCheckBox.text = text
    }

    override fun setInstructionsPlaceholder(text: String) {
        binding.instructionsInputLayout.placeholderText = text
    }

    override fun showCodFee(text: String) {
        binding.codFeeContainer.setVisible()
        binding.codFeeTextView.text = text
    }

    /**
     * Unchecking fires the checked-change listener, which sends onTakingMoneyCancelled back to the
     * presenter if the box was checked.
     */
    override fun deselectTaking() {
        binding.takingCheckBox.isChecked = false
        binding.takingContainer.isActivated = false
    }

    override fun showBuyout() {
        binding.buyoutContainer.setVisible()
    }

    override fun showCod() {
        binding.codContainer.setVisible()
    }

    /**
     * TYPE_NULL stops the soft keyboard; touches then show the non-editable error instead of
     * editing.
     */
    override fun disableCardNumberInput() {
        binding.cardNumberEditText.inputType = InputType.TYPE_NULL
        setupDisabledTouch(binding.cardNumberEditText) { presenter.showNonEditableError() }
    }

    /**
     * Checking fires the checked-change listener, which calls onCodSelected if the box was
     * unchecked.
     */
    override fun selectCod() {
        binding.codCheckBox.isChecked = true
        binding.codContainer.isActivated = true
    }

    override fun hideBuyout() {
        binding.buyoutContainer.setGone()
    }

    override fun hideAmount() {
        binding.moneyAmountInputLayout.setGone()
    }

    override fun hideTaking() {
        binding.takingContainer.setGone()
    }

    override fun showAmount() {
        binding.moneyAmountInputLayout.setVisible()
    }

    override fun disableMoneyAmountInput() {
        binding.moneyAmountEditText.inputType = InputType.TYPE_NULL
        setupDisabledTouch(binding.moneyAmountEditText) { presenter.showNonEditableError() }
    }

    override fun selectTaking() {
        binding.takingCheckBox.isChecked = true
        binding.takingContainer.isActivated = true
    }

    override fun hideCardNumber() {
        binding.cardNumberInputLayout.setGone()
    }

    override fun deselectCod() {
        binding.codCheckBox.isChecked = false
        binding.codContainer.isActivated = false
    }

    /**
     * Keeps the current checked state but greys the text and turns taps into the non-editable
     * error.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun disableBuyout() {
        binding.buyoutContainer.isActivated = false
        setupDisabledTouch(binding.buyoutCheckBox) { presenter.showNonEditableError() }
    }

    // Greys the view out and runs the action on touch instead of letting the view handle it
    @SuppressLint("ClickableViewAccessibility")
    private fun setupDisabledTouch(view: TextView, action: () -> Unit) {
        view.setTextColor(disabledColor)
        // Returning true consumes every event, so the view never toggles, focuses or moves its
        // cursor. On ACTION_DOWN, views other than checkboxes still get performClick for
        // accessibility; checkboxes skip it because performClick would toggle them.
        view.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                action.invoke()
                if (view !is CheckBox) v.performClick()
            }
            true
        }
    }

    /**
     * The only place in this class that dismisses the dialog itself.
     */
    override fun close() {
        dismiss()
    }

    override fun showTaking() {
        binding.takingContainer.setVisible()
    }

    override fun hideCodFee() {
        binding.codFeeContainer.setGone()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun disableTaking() {
        binding.takingContainer.isActivated = false
        setupDisabledTouch(binding.takingCheckBox) { presenter.showNonEditableError() }
    }

    /**
     * Works like the card-number and amount inputs: no keyboard, and touches show the non-editable
     * error.
     */
    override fun disableInstructionsInput() {
        binding.instructionsEditText.inputType = InputType.TYPE_NULL
        setupDisabledTouch(binding.instructionsEditText) { presenter.showNonEditableError() }
    }

    override fun showCardNumber() {
        binding.cardNumberInputLayout.setVisible()
    }

    override fun hideCardNumberChangeMessage() {
        snackbar?.dismiss()
        snackbar = null
    }

    override fun deselectBuyout() {
        binding.buyoutCheckBox.isChecked = false
        binding.buyoutContainer.isActivated = false
    }

    override fun selectBuyout() {
        binding.buyoutCheckBox.isChecked = true
        binding.buyoutContainer.isActivated = true
    }

    override fun hideCod() {
        binding.codContainer.setGone()
    }

    override fun hideBankCardRequiredWarning() {
        binding.specialWarningContainer.setGone()
    }

    /**
     * Like disableBuyout, but a tap reports insufficient balance instead.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun disableBuyoutInsufficientBalance() {
        binding.buyoutContainer.isActivated = false
        setupDisabledTouch(binding.buyoutCheckBox) { presenter.showInsufficientBalance() }
    }

    /**
     * With noFill, only one activity-level error snackbar is shown at a time, for 5000 ms.
     * Otherwise a view-based snackbar is shown on every call, with no de-duplication.
     */
    override fun showMessage(text: String, noFill: Boolean) {
        if (noFill) {
            if (!errorShown) {
                errorShown = true
                SnackbarPlus.create(
                    requireActivity(),
                    SnackbarPlus.Style.ERROR,
                    text,
                    binding.snackbarContainer
                ).also {
                    it.onDismissed = { errorShown = false }
                    it.duration = Duration(5_000)
                    it.show()
                }
            }
        } else {
            SnackbarPlus.createFromView(
                requireView(),
                SnackbarPlus.Style.ERROR,
                text,
                binding.snackbarContainer
            ).show()
        }
    }

    /**
     * Does nothing once the view is destroyed. The stored snackbar's action asks the presenter to
     * show loading.
     */
    override fun showCardNumberChangeMessage(text: String, buttonText: String) {
        if (view == null) return
        snackbar = SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.SUCCESS, text).also {
            it.action = SnackbarPlus.Action(
                title = buttonText,
                onClickListener = {
                    presenter.showLoading()
                }
            )
        }
        snackbar?.show()
    }
    // endregion
}
