/*
 * Drives a three-column delivery time picker (date, window start, window end) for one address and
 * reports the chosen window to a listener. bind() captures "now" in the provider's time zone,
 * builds the three slot lists and pushes them to the view. Each selection handler then rebuilds
 * the lists that depend on it, keeps the nearest matching index and restarts a 300 ms debounced
 * delivery. Confirm, cancel and reset deliver a result immediately, and isResultDelivered ensures
 * only the first of them reaches the listener. Every handler reads the lateinit lists and clock
 * fields, so bind() must run before any of them.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard

import android.os.Handler
import android.os.Looper
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.items.date.DateViewModelType
import java.util.Timer
import java.util.TimerTask
import picker.TimeSlot
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.base.utils.roundToHalfHour
import app.localization.LocalizedStrings
import app.timezone.TimeZoneProvider

/**
 * The two minimum times bound the lists. Its start bounds the first date and today's first start
 * slot, and its time part bounds the earliest end slot.
 */
class TimePickerPresenter(
    private val timeZoneProvider: TimeZoneProvider,
    private val dateFormatter: DateFormatterApi,
    private val strings: LocalizedStrings,
    private var minRequiredTimeStart: LocalDateTime?,
    private var minRequiredTime: LocalDateTime?,
) : BaseMvpPresenter<TimePickerView>() {

    /**
     * Says which column findNearestIndex is re-matching, because its "today" resets differ for
     * START and END; DATE is not passed anywhere here.
     */
    enum class AdapterType {
        DATE, START, END
    }

    /**
     * Set once in bind() and never refreshed, so "today" and "now" stay fixed for the picker's
     * lifetime.
     */
    private lateinit var currentDate: LocalDate
    private lateinit var currentTime: LocalTime

    /**
     * Each list is replaced together with its selected index, so an index always points into the
     * list currently shown.
     */
    private lateinit var dateViewModelList: List<TimeSlot>
    private lateinit var startViewModelList: List<TimeSlot>
    private lateinit var endViewModelList: List<TimeSlot>

    private var selectedDateIndex: Int = 0
    private var selectedStartIndex: Int = 0
    private var selectedEndIndex: Int = 0

    private var listener: TimePickerFragment.TimePickerListener? = null

    private var originalDate: LocalDate? = null
    private var originalStartTime: LocalTime? = null
    private var originalEndTime: LocalTime? = null
    /**
     * Once set it is never cleared here, so a presenter delivers at most one final result.
     */
    private var isResultDelivered: Boolean = false
    private val timeZone = timeZoneProvider.timeZone()
    /**
     * Replaced on every reschedule because a cancelled Timer cannot accept new tasks.
     */
    private var timer = Timer()
    /**
     * Mirrors the last setErrorMessage call; refreshConfirmButton confirms only while it is true.
     */
    private var isValid = true
    private var isFirstAddress: Boolean = true
    private var addressIndex: Int = -1

    /**
     * Debounces delivery: every call cancels the pending task, so quick scrolling yields one
     * callback about 300 ms after the last change. The summary and the view's selection are
     * updated at once, not after the delay.
     */
    private fun scheduleResultDelivery() {
        timer.cancel()
        timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                val handler = Handler(Looper.getMainLooper())
                // TimerTask runs on the Timer's background thread, so the work is posted to the
                // main looper. The indices are read when the post runs, so the listener gets the
                // latest selection rather than the one at scheduling time. After a result (Select,
                // back, a tap outside) nothing more is delivered.
                handler.post {
                    if (isResultDelivered) return@post
                    val selectedDate = dateViewModelList[selectedDateIndex].date
                    val selectedStartTime = startViewModelList[selectedStartIndex].time
                    val selectedEndTime = endViewModelList[selectedEndIndex].time
                    listener?.onTimeSelected(
                        date = selectedDate,
                        start = selectedStartTime,
                        end = selectedEndTime,
                        addressPosition = addressIndex,
                    )
                }
            }
        }
        val duration = 300L
        timer.schedule(timerTask, duration)

        updateSummary()
        viewState.clearSelection()
    }

    /**
     * Used when the start slot or the minimum times change. The date list and its index stay as
     * they are.
     */
    private fun rebuildEndList() {
        val startTime = startViewModelList[selectedStartIndex].time
        val selectedDate = dateViewModelList[selectedDateIndex].date!!
        val isToday = selectedDate.isEqual(currentDate)
        // The original end time seeds the list only when the shown date is the address's original
        // date.
        val newList =
            buildEndTimeItems(startTime, if (selectedDate == originalDate) originalEndTime else null, isToday, isFirstAddress)

        selectedEndIndex =
            findNearestIndex(endViewModelList, newList, selectedEndIndex, isToday, AdapterType.END)

        endViewModelList = newList
        viewState.setTimeSlots(null, null, endViewModelList)
        viewState.setSelectedPositions(null, null, selectedEndIndex)
    }


    /**
     * Picks the hint from the slot types and times. "Now" together with "doesn't matter" gives the
     * any-time text. Both times give an interval, and one time gives a from or till text. With
     * neither time the hint is empty.
     */
    private fun updateSummary() {
        val startTimeViewModel = startViewModelList[selectedStartIndex]
        val endTimeViewModel = endViewModelList[selectedEndIndex]
        val startTime = startTimeViewModel.time
        val endTime = endTimeViewModel.time
        val summary = if (startTimeViewModel.type == DateViewModelType.TIME_NOW && endTimeViewModel.type == DateViewModelType.TIME_DOES_NOT_MATTER) {
            strings.getFormattedString(
                R.string.time_picker_time_any,
                mapOf("date" to dateViewModelList[selectedDateIndex].label)
            )
        } else if (startTime != null && endTime != null) {
            strings.getFormattedString(
                R.string.time_picker_time_interval,
                mapOf(
                    "date" to dateViewModelList[selectedDateIndex].label,
                    "from" to startTimeViewModel.label,
                    "to" to endTimeViewModel.label
                )
            )
        } else if (startTime != null) {
            String.format(
                strings.getFormattedString(
                    R.string.time_picker_time_from,
                    mapOf(
                        "date" to dateViewModelList[selectedDateIndex].label,
                        "time" to startTimeViewModel.label
                    )
                )
            )
        } else if (endTime != null) {
            String.format(
                strings.getFormattedString(
                    R.string.time_picker_time_till,
                    mapOf(
                        "date" to dateViewModelList[selectedDateIndex].label,
                        "time" to endTimeViewModel.label
                    )
                )
            )
        } else {
            ""
        }
        viewState.showHint(summary)
    }



    /**
     * Carries a selection across a rebuilt list by time value, not by position, so the same time
     * stays selected even when earlier slots appear or vanish.
     */
    private fun findNearestIndex(
        oldList: List<TimeSlot>,
        newList: List<TimeSlot>,
        selectedPosition: Int,
        isToday: Boolean,
        adapterType: AdapterType
    ): Int {
        val selectedItem = oldList[selectedPosition]
        // "Now" is treated as the rounded current time, so it can match a concrete slot in the new
        // list. Any other untimed item maps to null and matches the first new item whose time is
        // null, if there is one.
        val newTime = when (selectedItem.type) {
            DateViewModelType.TIME -> selectedItem.time
            DateViewModelType.TIME_NOW -> currentTime.roundToHalfHour()
            else -> null
        }

        // A time missing from the new list falls back to the first item.
        var newSelectedPosition = newList.indexOf(newList.firstOrNull { it.time == newTime })
        if (newSelectedPosition == -1) newSelectedPosition = 0

        // On today, a start equal to rounded now snaps back to item 0, which is the "now" item
        // whenever no minimum start is set.
        if (isToday && adapterType == AdapterType.START) {
            if (newTime == currentTime.roundToHalfHour()) {
                newSelectedPosition = 0
            }
        }

        // On today, an end exactly one hour after rounded now is the default end, so it snaps to
        // item 0. For example, if now rounds to 14:30, an old end of 15:30 returns 0.
        val isEndAndConditionMet = isToday && adapterType == AdapterType.END && (newTime == currentTime.roundToHalfHour().plusMinutes(60))

        return if (isEndAndConditionMet) {
            0
        } else {
            newSelectedPosition
        }
    }

    /**
     * When a date is given it always searches dateViewModelList, whatever list is passed in. A
     * missing value gives index 0.
     */
    private fun findItemIndex(viewModelList: List<TimeSlot>, selectedDate: LocalDate?, selectedTime: LocalTime?): Int {
        var index = when {
            selectedDate != null -> dateViewModelList.indexOfFirst { it.date == selectedDate }
            selectedTime != null -> viewModelList.indexOfFirst { it.time == selectedTime }
            else -> -1
        }
        if (index == -1) index = 0
        return index
    }

    /**
     * Starts at the latest of today, the previous point's date and the minimum start date, then
     * lists 14 consecutive days.
     */
    private fun buildDateItems(previousPointDate: LocalDate?): List<TimeSlot> {
        val list = mutableListOf<TimeSlot>()
        var dateTime = listOfNotNull(
            currentDate,
            previousPointDate,
            minRequiredTimeStart?.toLocalDate(),
        ).reduce { a, b -> if (a > b) a else b }

        // With no previous date, if it is already past 22:30, today would have no usable slots, so
        // the list starts tomorrow. For example, at 22:45 the first item is tomorrow.
        if (previousPointDate == null && currentTime > LAST_TIME_SLOT.minusHours(1)) {
            if (dateTime.isEqual(currentDate)) {
                dateTime = dateTime.plusDays(1)
            }
        }

        for (i in 1..14) {
            val label = dateFormatter.formatLocalDateDefault(DateFormatter.Format.DATE_SHORTEST_SMART, dateTime)
            val dateItem = TimeSlot(DateViewModelType.DATE, date = dateTime, label = label)
            list.add(dateItem)
            dateTime = dateTime.plusDays(1)
        }
        return list
    }

    /**
     * Always ends with a 23:30 slot. On today for the first address, a "doesn't matter" item comes
     * first.
     */
    private fun buildEndTimeItems(
        selectedStartTime: LocalTime?,
        previousPointTime: LocalTime?,
        isToday: Boolean,
        isFirstAddress: Boolean
    ): List<TimeSlot> {
        val list = mutableListOf<TimeSlot>()

        // The first end slot is the previous point's end unless that end is not after the chosen
        // start, in which case it is start plus 30 minutes. Without a previous point it is start
        // plus 30, or rounded now plus 60 when there is no start.
        var visiblePointTime = when {
            previousPointTime != null -> {
                when {
                    selectedStartTime != null && previousPointTime.isAfter(selectedStartTime).not() ->
                        selectedStartTime.plusMinutes(30)
                    else ->
                        previousPointTime
                }
            }
            selectedStartTime != null ->
                selectedStartTime.plusMinutes(30)
            else ->
                currentTime.roundToHalfHour().plusMinutes(60)
        }

        // Raises the first slot to the rounded minimum time when it would fall earlier.
        if (minRequiredTime != null && visiblePointTime.isBefore(minRequiredTime!!.toLocalTime())) {
            visiblePointTime = minRequiredTime!!.toLocalTime().roundToHalfHour()
        }

        if (isToday && isFirstAddress) {
            val anyTimeItem = TimeSlot(
                DateViewModelType.TIME_DOES_NOT_MATTER,
                label = strings.getString(R.string.doesnt_matter)
            )
            list.add(anyTimeItem)
        }

        // Steps in 30-minute increments below 23:30. For example, a start of 22:00 gives 22:30 and
        // 23:00, and then 23:30 is appended.
        while (visiblePointTime.millisOfDay < LAST_TIME_SLOT.millisOfDay) {
            val label = dateFormatter.formatLocalTimeDefault(visiblePointTime)
            val time = TimeSlot(DateViewModelType.TIME, time = visiblePointTime, label = label)
            list.add(time)
            visiblePointTime = visiblePointTime.plusMinutes(30)
        }

        val label = dateFormatter.formatLocalTimeDefault(LAST_TIME_SLOT)
        val endDayTimeItem = TimeSlot(DateViewModelType.TIME, time = LAST_TIME_SLOT, label = label)
        list.add(endDayTimeItem)

        return list
    }


    /**
     * Unlike the end list, the loop stops before 23:30, so a day with no minimum yields 00:00
     * through 23:00, which is 47 slots.
     */
    private fun buildStartTimeItems(isToday: Boolean, previousPointTime: LocalTime?): List<TimeSlot> {
        val list = mutableListOf<TimeSlot>()
        // Today starts at the rounded minimum start or rounded now. Other days start at the
        // previous point's start or midnight.
        var visiblePointTime = if (isToday) {
            minRequiredTimeStart?.let { it.toLocalTime().roundToHalfHour() } ?: currentTime.roundToHalfHour()
        } else {
            previousPointTime ?: MIDNIGHT
        }
        // "Now" is offered only when there is no minimum start, so it cannot come before that
        // minimum.
        if (isToday && minRequiredTimeStart == null) {
            val nowTimeItem = TimeSlot(DateViewModelType.TIME_NOW, label = strings.getString(R.string.now))
            list.add(nowTimeItem)
        }

        if (visiblePointTime.millisOfDay == LAST_TIME_SLOT.millisOfDay) {
            // хак, чтобы когда минимальное время 23:30 - в пикере было хотя бы одно значение
            list.add(
                TimeSlot(
                    DateViewModelType.TIME,
                    time = visiblePointTime,
                    label = dateFormatter.formatLocalTimeDefault(visiblePointTime),
                )
            )
        } else {
            while (visiblePointTime.millisOfDay < LAST_TIME_SLOT.millisOfDay) {
                list.add(
                    TimeSlot(
                        DateViewModelType.TIME,
                        time = visiblePointTime,
                        label = dateFormatter.formatLocalTimeDefault(visiblePointTime)
                    )
                )
                visiblePointTime = visiblePointTime.plusMinutes(30)
            }
        }
        return list
    }


    /**
     * The order matters: the date fixes isToday, the start list depends on it, and the end list
     * depends on the chosen start. Missing initial values select index 0.
     */
    private fun applyInitialSelection(
        selectedDate: LocalDate?,
        initialStartTime: LocalTime?,
        initialEndTime: LocalTime?
    ) {
        dateViewModelList = buildDateItems(originalDate)
        selectedDateIndex = findItemIndex(dateViewModelList, selectedDate, null)
        val selectedDate = dateViewModelList[selectedDateIndex].date!!
        selectedDateIndex = findItemIndex(dateViewModelList, selectedDate, null)
        val isToday = selectedDate.isEqual(currentDate)
        // originalStartTime is used as the first start slot only when the chosen date equals the
        // original date.
        val length = if (selectedDate == originalDate) {
            originalStartTime
        } else null
        startViewModelList = buildStartTimeItems(isToday, length)
        selectedStartIndex = findItemIndex(startViewModelList, null, initialStartTime)
        val selectedStartTime = startViewModelList[selectedStartIndex].time
        endViewModelList = buildEndTimeItems(
            selectedStartTime,
            if (selectedDate == originalDate) originalEndTime else null,
            isToday,
            isFirstAddress
        )
        selectedEndIndex = findItemIndex(endViewModelList, null, initialEndTime)
    }


    /**
     * Delivers a cancellation once. Unlike reset, it hides the progress indicator.
     */
    fun onCancelClicked() {
        if (!isResultDelivered) {
            isResultDelivered = true
            listener?.onTimePickerCancelled(addressIndex)
        }
        viewState.setProgressVisible(false)
    }

    fun setListener(listener: TimePickerFragment.TimePickerListener) {
        this.listener = listener
    }

    /**
     * Only the end list is rebuilt here. The new minimum start affects the date and start lists on
     * the next bind or date change.
     */
    fun updateMinRequiredTimes(minRequiredTimeStart: LocalDateTime?, minRequiredTime: LocalDateTime?) {
        this.minRequiredTimeStart = minRequiredTimeStart
        this.minRequiredTime = minRequiredTime
        // Captured before the rebuild so a delivery is scheduled only when the selected end time
        // actually moved.
        val previouslySelectedEndTime = endViewModelList[selectedEndIndex].time
        rebuildEndList()
        val newEndTime = endViewModelList[selectedEndIndex].time
        if (previouslySelectedEndTime != newEndTime) {
            scheduleResultDelivery()
        }
    }

    override fun onFirstViewAttach() {
        viewState.showDateError(strings.getString(R.string.time_picker_legend_date))
        viewState.showStartError(strings.getString(R.string.time_picker_legend_from))
        viewState.showFinishError(strings.getString(R.string.time_picker_legend_till))
    }

    /**
     * Delivers immediately and cancels no pending debounce. A task that fires later returns early
     * because isResultDelivered is set.
     */
    fun onConfirmClicked() {
        if (!isResultDelivered) {
            isResultDelivered = true
            listener?.onTimeSelected(
                dateViewModelList[selectedDateIndex].date,
                startViewModelList[selectedStartIndex].time,
                endViewModelList[selectedEndIndex].time,
                addressIndex
            )
        }
        viewState.setProgressVisible(true)
    }

    /**
     * Triggers confirmation only when the last error message was null.
     */
    fun refreshConfirmButton() {
        if (isValid) {
            onConfirmClicked()
        }
    }

    /**
     * Reports a cancellation like onCancelClicked but leaves the progress indicator shown.
     */
    fun onResetClicked() {
        if (!isResultDelivered) {
            isResultDelivered = true
            listener?.onTimePickerCancelled(addressIndex)
        }
        viewState.setProgressVisible(true)
    }

    /**
     * Must run before every other public handler, because it initialises the clock fields and all
     * three lists. The title shows addressIndex plus one, so address 0 is titled 1.
     */
    fun bind(
        selectedDate: LocalDate?,
        selectedStartTime: LocalTime?,
        selectedEndTime: LocalTime?,
        originalDate: LocalDate?,
        originalStartTime: LocalTime?,
        originalEndTime: LocalTime?,
        addressIndex: Int
    ) {
        this.addressIndex = addressIndex
        this.originalDate = originalDate
        this.originalStartTime = originalStartTime
        this.originalEndTime = originalEndTime
        isFirstAddress = addressIndex == 0
        // Taken in the provider's time zone, so "today" follows that zone rather than the
        // device's.
        val now = DateTime.now(timeZone)
        currentDate = now.toLocalDate()
        currentTime = now.toLocalTime()

        applyInitialSelection(selectedDate, selectedStartTime, selectedEndTime)

        viewState.setTimeSlots(dateViewModelList, startViewModelList, endViewModelList)
        viewState.setSelectedPositions(
            dateSelectedPosition = selectedDateIndex,
            startSelectedPosition = selectedStartIndex,
            finishSelectedPosition = selectedEndIndex
        )
        val title = strings.getFormattedString(R.string.time_picker_title, mapOf("number" to (addressIndex + 1).toString()))
        viewState.setTitle(title)
        updateSummary()
        scheduleResultDelivery()
    }

    /**
     * Re-matches the start and end selections by time. Passing null date and start lists to the
     * view leaves the date column untouched.
     */
    fun onDateSelected(i: Int) {
        selectedDateIndex = i
        val selectedDate = dateViewModelList[selectedDateIndex].date!!
        val isToday = selectedDate.isEqual(currentDate)
        val isOriginatedDate = selectedDate == originalDate
        val newStartList = buildStartTimeItems(
            isToday = isToday,
            previousPointTime = originalStartTime.takeIf { isOriginatedDate }
        )
        selectedStartIndex = findNearestIndex(startViewModelList, newStartList, selectedStartIndex, isToday, AdapterType.START)
        startViewModelList = newStartList
        // The end list starts from the later of the original end time (on the original date only)
        // and the minimum time; with neither, the null lets start plus 30 apply.
        val newList = buildEndTimeItems(
            startViewModelList[selectedStartIndex].time, listOfNotNull(
                originalEndTime.takeIf { isOriginatedDate },
                minRequiredTime?.toLocalTime()
            ).reduceOrNull { a, b -> if (a > b) a else b },
            isToday,
            isFirstAddress
        )
        // Matched against the old end list before it is replaced, since findNearestIndex reads the
        // old selection.
        selectedEndIndex = findNearestIndex(endViewModelList, newList, selectedEndIndex, isToday, AdapterType.END)
        endViewModelList = newList

        viewState.setTimeSlots(null, startViewModelList, endViewModelList)
        viewState.setSelectedPositions(null, selectedStartIndex, selectedEndIndex)
        scheduleResultDelivery()
    }

    fun onEndTimeSelected(i: Int) {
        selectedEndIndex = i
        scheduleResultDelivery()
    }

    /**
     * A null message shows the empty state and enables Next. Any other message becomes the
     * subtitle and disables it.
     */
    fun setErrorMessage(message: String?) {
        if (message == null) {
            viewState.showEmptyState()
        } else {
            viewState.setSubtitle(message)
        }
        isValid = message == null
        viewState.setNextEnabled(isValid)
    }

    /**
     * Changing the start rebuilds the end list before scheduling delivery, so the delivered end
     * belongs to the new list.
     */
    fun onStartTimeSelected(i: Int) {
        selectedStartIndex = i
        rebuildEndList()
        scheduleResultDelivery()
    }

    /**
     * 23:30 is the last selectable slot, and 22:30, one hour before it, is the cut-off used for
     * skipping today in buildDateItems.
     */
    companion object {
        private val MIDNIGHT = LocalTime(0, 0, 0, 0)
        private val LAST_TIME_SLOT = LocalTime(23, 30, 0, 0)
    }
}
