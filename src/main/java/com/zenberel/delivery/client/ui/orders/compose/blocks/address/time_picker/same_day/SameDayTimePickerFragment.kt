/*
 * Shows a full-screen bottom-sheet dialog where the user picks a same-day delivery date and time
 * interval from two wheel-style lists. The companion create method stores Parameters in the
 * arguments bundle and shows the dialog through a parent that implements PickerCallbacks. User
 * input (centered wheel items, clicks, back key, panel position changes) goes to the presenter.
 * The presenter drives the screen back through the view methods, which fill the lists, scroll the
 * wheels, set labels and toggle loading views and the button. The panel is collapsed in
 * onViewCreated and expanded shortly after onStart.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.SameDayTimePickerBinding
import com.zenberel.delivery.client.model.order.compose.local.SameDayQuaneDex
import com.zenberel.delivery.client.ui.utils.pickers.wheel.StickyRecyclerView
import datepicker.AvailableDate
import delivery.interval.QuaneDexViewItem
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.MoxyKtxDelegate
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.utils.isEventInsideView
import ru.mibetec.base.utils.viewBinding
import ui.BaseBottomSheetFragment

class SameDayTimePickerFragment : BaseBottomSheetFragment(), SameDayTimePickerView {
    data class Parameters(
            val defaultDeliverInterval: SameDayQuaneDex?,
            val addressPosition: Int,
            val error: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Fields are written as Serializable, Int, then String, and createFromParcel must read
            // them back in exactly this order or the values shift into the wrong fields.
            parcel.writeSerializable(defaultDeliverInterval)
            parcel.writeInt(addressPosition)
            parcel.writeString(error)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Parameters> {
            override fun createFromParcel(parcel: Parcel): Parameters {
                return Parameters(
                        parcel.readSerializable() as SameDayQuaneDex?,
                        parcel.readInt(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Parameters?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * The generic bounds make the compiler reject any parent that is not both a Fragment and a
         * PickerCallbacks. The dialog is shown through the parent's childFragmentManager, so it
         * lives as that parent's child.
         */
        fun <T> create(parent: T,
                       parameters: Parameters,
                       tag: String): SameDayTimePickerFragment
                where T : Fragment,
                      T : PickerCallbacks {
            return SameDayTimePickerFragment().apply {
                arguments = Bundle().apply { putParcelable("parameters", parameters) }
            }.apply { show(parent.childFragmentManager, tag) }
        }
    }

    /**
     * The provider is only called when Moxy needs a new presenter instance under this key.
     * Injection must therefore have set presenterProvider before the presenter is first used.
     */
    private val presenter by MoxyKtxDelegate(mvpDelegate, SameDayTimePickerPresenter::class.java.name + ".presenter") {
        presenterProvider.get()
    }

    /**
     * requireArguments throws if the fragment has no arguments, and the non-null assertion throws
     * if the "parameters" key is absent. create always supplies both.
     */
    val parameters: Parameters by lazy { requireArguments().getParcelable<Parameters>("parameters")!! }

    private val binding: SameDayTimePickerBinding by viewBinding(SameDayTimePickerBinding::inflate)

    /**
     * The click lambdas read presenter only when an item is tapped, so building the adapters here,
     * during construction, does not touch the presenter early.
     */
    private var datesAdapter = SameDayTimePickerAdapter { presenter.onDateSelected(it.date) }

    private var deliveryIntervalsAdapter = SameDayIntervalAdapter { presenter.onIntervalSelected(it.quaneDex) }

    @Inject
    lateinit var presenterProvider: Provider<SameDayTimePickerPresenter>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Together with the fullscreen theme from getTheme, this stretches the dialog window
        // across the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Back is consumed by returning true, so the dialog is not dismissed. The presenter
        // decides what to show instead, and every other key is passed on.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                presenter.openIntervalPicker()
                true
            } else {
                false
            }
        }
        // Posting to the main looper with a 10 ms delay runs the expansion after onStart has
        // returned, starting from the collapsed state set in onViewCreated.
        Handler(Looper.getMainLooper()).postDelayed({ binding.timePickerBottomPanelContainer.moveToExpanded(true) }, 10L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.timePickerBottomPanelContainer.moveToCollapsed(false)

        binding.dateRecyclerView.adapter = datesAdapter
        binding.timeRecyclerView.adapter = deliveryIntervalsAdapter
        // With no item animator, resubmitted interval lists update without change animations on
        // the wheel.
        binding.timeRecyclerView.itemAnimator = null
        binding.dateRecyclerView.setOnItemCenteredListener(object : StickyRecyclerView.OnItemCenteredListener {
            override fun onItemCentered(position: Int) {
                presenter.onDatePositionSelected(position)
            }
        })
        binding.timeRecyclerView.setOnItemCenteredListener(object : StickyRecyclerView.OnItemCenteredListener {
            override fun onItemCentered(position: Int) {
                presenter.onIntervalPositionSelected(position)
            }
        })
        binding.selectButton.setOnClickListener { presenter.enablePickers() }
        // Any position other than EXPANDED, not only fully collapsed, makes the presenter close
        // the date picker.
        binding.timePickerBottomPanelContainer.onPositionChangedCallback = { position, _ ->
            if (position != BottomPanel.Position.EXPANDED) presenter.closeDatePicker()
        }
        binding.contentRoot.setOnClickListener { presenter.openDatePicker() }
        binding.timePickerBottomPanelContainer.canChildScrollUpCallback = { _, event ->
            canChildScrollUp(event)
        }
        // Consume clicks on the panel so they don't reach the views underneath
        binding.timePickerBottomPanelConstraintLayout.setOnClickListener {}
    }

    /**
     * Tells the bottom panel whether a touch belongs to scrolling content. For example, a touch in
     * the time list when it is not at its top gives canScrollVertically(-1) = true, so that list
     * keeps the gesture. The lists are checked first, so a touch inside a list is decided by that
     * list alone. Any other touch inside the panel layout returns true, and touches outside it
     * return false.
     */
    private fun canChildScrollUp(event: MotionEvent): Boolean {
        return when {
            event.isEventInsideView(binding.dateRecyclerView) -> binding.dateRecyclerView.canScrollVertically(-1)
            event.isEventInsideView(binding.timeRecyclerView) -> binding.timeRecyclerView.canScrollVertically(-1)
            else -> event.isEventInsideView(binding.timePickerBottomPanelConstraintLayout)
        }
    }

    override fun showError(text: String) {
        binding.selectButton.text = text
    }

    override fun showTitle(errorText: String) {
        binding.errorTextView.text = errorText
        binding.errorTextView.visibility = View.VISIBLE
    }

    override fun showRetry() {
        binding.errorTextView.visibility = View.GONE
    }

    override fun closeScreen() {
        binding.timeLoadingView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.timeLoadingView.visibility = View.GONE
    }

    override fun showEmptyState() {
        binding.globalLoadingView.visibility = View.GONE
    }

    override fun hideEmptyState() {
        binding.globalLoadingView.visibility = View.VISIBLE
    }

    override fun setButtonEnabled(value: Boolean) {
        binding.selectButton.isEnabled = value
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_FullscreenDialog
    }

    /**
     * Implemented by the parent passed to create. The interval and date results are reported
     * together with the address position from Parameters.
     */
    interface PickerCallbacks {
        fun onIntervalPicked(deliverInterval: SameDayQuaneDex, addressPosition: Int)

        fun onDatePicked(addressPosition: Int)
    }

    /**
     * Public entry point that forwards changed text straight to the presenter's comment handler. A
     * null value is passed through unchanged.
     */
    fun onSearchTextChanged(text: String?) {
        presenter.onCommentChanged(text)
    }

    override fun showSameDayIntervals(dates: List<AvailableDate>) {
        datesAdapter.setDates(dates)
    }

    override fun showIntervals(intervals: List<QuaneDexViewItem>) {
        deliveryIntervalsAdapter.submitIntervals(intervals)
    }

    override fun scrollToInterval(intervalPosition: Int) {
        // Moves the date wheel, not the time wheel, to the given position.
        binding.dateRecyclerView.smoothScrollToPosition(intervalPosition)
    }

    override fun selectInterval(intervalPosition: Int) {
        // Moves the time wheel to the given position.
        binding.timeRecyclerView.smoothScrollToPosition(intervalPosition)
    }

    override fun showIntervalLabels(title: String, dateTitle: String, intervalTitle: String) {
        binding.titleTextView.text = title
        binding.dateTitleView.text = dateTitle
        binding.timeTitleView.text = intervalTitle
    }

    override fun setProgressVisible(isVisible: Boolean) {
        // True collapses the panel, while false dismisses the whole dialog through the base class.
        if (isVisible) binding.timePickerBottomPanelContainer.moveToCollapsed(isVisible) else super.dismiss()
    }
}
