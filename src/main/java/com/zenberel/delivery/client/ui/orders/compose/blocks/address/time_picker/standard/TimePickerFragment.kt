/*
 * Runs a full-screen bottom-sheet dialog with three scrolling lists, for a date, a start time and
 * an end time. The parent opens it through show, which stores a Parameters parcel. onStart passes
 * those values to a Moxy presenter. The presenter drives the view back through the TimePickerView
 * methods: it fills the adapters, scrolls the lists, sets titles and errors, and enables the
 * select button. The panel is collapsed when the view is created and expanded just after onStart;
 * leaving the expanded position cancels.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.binding.TimePickerFragmentBinding
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.parcelize.Parcelize
import moxy.ktx.moxyPresenter
import picker.TimeSlot
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.utils.isEventInsideView
import ru.mibetec.base.utils.viewBinding
import ui.BaseBottomSheetFragment
import ph.speedy.express.delivery.client.R

class TimePickerFragment :
    BaseBottomSheetFragment(),
    TimePickerView {

    companion object {

        /**
         * The type bound makes the caller both a Fragment and a TimePickerListener, because
         * onCreate casts parentFragment to that interface and would throw ClassCastException for
         * any other parent.
         */
        fun <T> show(parent: T, parameters: Parameters, tag: String): TimePickerFragment
            where T : Fragment, T : TimePickerListener {
            val fragment = TimePickerFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("parameters", parameters)
            }
            // Showing through the parent's childFragmentManager is what makes parentFragment in
            // onCreate resolve to this same parent.
            fragment.show(parent.childFragmentManager, tag)
            return fragment
        }
    }

    /**
     * Created from presenterProvider on first access, which happens in onCreate, so the provider
     * must already be injected by then.
     */
    private val presenter: TimePickerPresenter by moxyPresenter {
        presenterProvider.get()
    }

    @Inject
    lateinit var presenterProvider: Provider<TimePickerPresenter>

    /**
     * Stays null when no context is attached in onViewCreated; clearSelection then does nothing.
     */
    private var vibrator: Vibrator? = null
    private val dateAdapter = TimePickerAdapter()
    private val startTimeAdapter = TimePickerAdapter()
    private val endTimeAdapter = TimePickerAdapter()

    val parameters: Parameters by lazy {
        // The !! throws if the fragment was created without going through show, since nothing else
        // puts the "parameters" entry.
        requireArguments().getParcelable<Parameters>("parameters")!!
    }

    private val binding: TimePickerFragmentBinding by viewBinding(TimePickerFragmentBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setListener(parentFragment as TimePickerListener)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to the dialog rebinds the presenter with the
        // original arguments and error text.
        presenter.bind(
            parameters.date,
            parameters.defaultStart,
            parameters.defaultEnd,
            parameters.previousPointDate,
            parameters.previousPointStart,
            parameters.previousPointEnd,
            parameters.addressPosition
        )
        presenter.setErrorMessage(parameters.error)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Back is consumed (true) and handled as a cancel; every other key falls through to the
        // dialog's default handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                presenter.onCancelClicked()
                true
            } else {
                false
            }
        }
        // Posted 10 ms later on the main thread, so the panel is expanded after onViewCreated has
        // put it in the collapsed position.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.timePickerBottomPanelContainer.moveToExpanded(true)
        }, 10)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timePickerBottomPanelContainer.moveToCollapsed(false)
        context?.let {
            vibrator = it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        binding.dateRecyclerView.adapter = dateAdapter
        binding.startTimeRecyclerView.adapter = startTimeAdapter
        binding.endTimeRecyclerView.adapter = endTimeAdapter

        // Each list reports the index of the item that ends up centred, and the presenter treats
        // that index as the selection.
        binding.dateRecyclerView.setOnItemCenteredListener { position -> presenter.onDateSelected(position) }
        binding.startTimeRecyclerView.setOnItemCenteredListener { position -> presenter.onStartTimeSelected(position) }
        binding.endTimeRecyclerView.setOnItemCenteredListener { position -> presenter.onEndTimeSelected(position) }

        // The select button asks the presenter to refresh its confirm state; the presenter decides
        // what happens next.
        binding.selectButton.setOnClickListener { presenter.refreshConfirmButton() }

        // Any position other than EXPANDED, for example after the user drags the panel down,
        // counts as a cancel.
        binding.timePickerBottomPanelContainer.onPositionChangedCallback = { position, _ ->
            if (position != BottomPanel.Position.EXPANDED) {
                presenter.onCancelClicked()
            }
        }

        // A tap outside the panel cancels, as back does.
        binding.rootFrame.setOnClickListener { presenter.onResetClicked() }
        // Lets the panel decide whether a touch-driven upward scroll belongs to an inner list or
        // to the panel.
        binding.timePickerBottomPanelContainer.canChildScrollUpCallback = { _, event -> canChildScrollUp(event) }
        // Consumes clicks on the panel so they don't reach the root frame.
        binding.timePickerBottomPanelConstraintLayout.setOnClickListener { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout =
        binding.root

    override fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    /**
     * true collapses the panel; false ends the dialog through super.dismiss.
     */
    override fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding.timePickerBottomPanelContainer.moveToCollapsed(visible)
        } else {
            super.dismiss()
        }
    }

    /**
     * A null position leaves that list where it is, so the presenter can move one list without
     * disturbing the others.
     */
    override fun setSelectedPositions(dateSelectedPosition: Int?, startSelectedPosition: Int?, finishSelectedPosition: Int?) {
        dateSelectedPosition?.let {
            binding.dateRecyclerView.scrollToItem(it)
        }
        startSelectedPosition?.let {
            binding.startTimeRecyclerView.scrollToItem(it)
        }
        finishSelectedPosition?.let {
            binding.endTimeRecyclerView.scrollToItem(it)
        }
    }

    override fun showDateError(text: String) {
        binding.dateTitle.text = text
    }

    /**
     * A null list keeps that adapter's current items.
     */
    override fun setTimeSlots(dates: List<TimeSlot>?, starts: List<TimeSlot>?, ends: List<TimeSlot>?) {
        dates?.let { dateAdapter.setItems(it) }
        starts?.let { startTimeAdapter.setItems(it) }
        ends?.let { endTimeAdapter.setItems(it) }
    }

    override fun showStartError(text: String) {
        binding.startTimeTitle.text = text
    }

    override fun showFinishError(text: String) {
        binding.endTimeTitle.text = text
    }

    /**
     * Shows the text under the title; showEmptyState hides it again and clears it.
     */
    override fun setSubtitle(errorText: String) {
        binding.errorTextView.text = errorText
        binding.errorTextView.visibility = View.VISIBLE
    }

    override fun showEmptyState() {
        binding.errorTextView.text = null
        binding.errorTextView.visibility = View.GONE
    }

    override fun clearSelection() {
        vibrator?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and later this is a 1 ms pulse at amplitude 150 out of 255; older
                // devices use the 1 ms legacy call.
                it.vibrate(VibrationEffect.createOneShot(1, 150))
            } else {
                it.vibrate(1)
            }
        }
    }

    override fun setNextEnabled(enabled: Boolean) {
        binding.selectButton.isEnabled = enabled
    }

    override fun showHint(text: String) {
        binding.selectButton.text = text
    }

    /**
     * Replaces the bottom-sheet theme with a full-screen dialog style, together with the
     * MATCH_PARENT layout set in onStart.
     */
    override fun getTheme(): Int = R.style.AppTheme_FullscreenDialog

    fun Sendungsbeschreibung(text: String?) {
        // Lets the parent replace the error text after the dialog is open.
        presenter.setErrorMessage(text)
    }

    fun updateMinTimes(minRequiredTimeStart: LocalDateTime?, minRequiredTime: LocalDateTime?) {
        // Lets the parent push new minimum times into the presenter while the dialog is showing.
        presenter.updateMinRequiredTimes(minRequiredTimeStart, minRequiredTime)
    }

    // Tells the bottom panel whether the touched child should handle an upward scroll itself.
    private fun canChildScrollUp(event: MotionEvent): Boolean {
        // Example: a touch in the date list while it is at its top gives false, so the panel may
        // take the drag. A touch elsewhere in the panel gives true. A touch outside it gives
        // false.
        return when {
            event.isEventInsideView(binding.dateRecyclerView) ->
                binding.dateRecyclerView.canScrollVertically(-1)
            event.isEventInsideView(binding.startTimeRecyclerView) ->
                binding.startTimeRecyclerView.canScrollVertically(-1)
            event.isEventInsideView(binding.endTimeRecyclerView) ->
                binding.endTimeRecyclerView.canScrollVertically(-1)
            else -> event.isEventInsideView(binding.timePickerBottomPanelConstraintLayout)
        }
    }

    /**
     * Every callback carries an address position, so a parent can tell which address a result or a
     * cancel belongs to.
     */
    interface TimePickerListener {

        fun onTimeSelected(date: LocalDate?, start: LocalTime?, end: LocalTime?, addressPosition: Int)
        fun onTimePickerCancelled(visibleAddressPosition: Int)
        fun onTimePickerReset(visibleAddressPosition: Int)
    }

    @Parcelize
    data class Parameters(
        val date: LocalDate?,
        val defaultStart: LocalTime?,
        val defaultEnd: LocalTime?,
        val previousPointDate: LocalDate?,
        val previousPointStart: LocalTime?,
        val previousPointEnd: LocalTime?,
        val addressPosition: Int,
        val error: String?,
        val minRequiredTimeStart: LocalDateTime?,
        val minRequiredTime: LocalDateTime?
    ) : Parcelable
}
