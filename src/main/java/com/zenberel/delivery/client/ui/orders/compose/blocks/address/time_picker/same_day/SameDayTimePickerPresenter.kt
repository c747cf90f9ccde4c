/*
 * Drives a same-day date and time-range picker. On first attach it shows the titles, then fetches
 * one interval whose start date anchors a 15-day date list, and then, for the chosen date, fetches
 * the ranges and picks one. Which repository calls run depends on formType, and any type outside
 * the four listed throws. selectedDate, selectedInterval and commentText are shared state seeded
 * from defaultParameters. Both the user callbacks and the load results change them only through
 * selectDate and selectInterval, which keeps the summary text and the confirm button in step.
 * Chosen intervals are reported to listener together with the address position.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day

import app.clock.Clock
import com.zenberel.delivery.client.model.order.compose.local.SameDayQuaneDex
import com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexRepository
import datepicker.AvailableDate
import delivery.interval.QuaneDexViewItem
import io.reactivex.disposables.Disposable
import app.localization.LocalizedStrings
import org.joda.time.LocalDate
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import app.core.AppSchedulers

class SameDayTimePickerPresenter(
    private val formType: OrderFormType,
    private val defaultParameters: SameDayTimePickerFragment.Parameters,
    private val listener: SameDayTimePickerFragment.PickerCallbacks,
    private val quaneDexProvider: QuaneDexRepository,
    private val dateFormatter: DateFormatterApi,
    private val clock: Clock,
    private val strings: LocalizedStrings
) : BaseMvpPresenter<SameDayTimePickerView>() {

    private var availableDates: List<LocalDate> = emptyList()
    private var availableIntervals: List<SameDayQuaneDex> = emptyList()
    private var intervalsDisposable: Disposable? = null
    /**
     * Seeded from the default interval's start date, or today if there is none. loadAvailableDates
     * replaces it if it falls outside the fetched range.
     */
    private var selectedDate: LocalDate = defaultParameters.defaultDeliverInterval?.start?.toLocalDate() ?: clock.today
    private var selectedInterval: SameDayQuaneDex? = defaultParameters.defaultDeliverInterval
    private var commentText: String? = defaultParameters.error
    /**
     * Set to true by any picker open or close. onDatePicked is sent only from openIntervalPicker
     * while this is still false, so it is sent at most once, and not at all if a date-picker open
     * or close came first.
     */
    private var userInteracted = false

    /**
     * The order matters: titles are shown first, then the date load starts, and its result in turn
     * starts the interval load for the chosen date.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showTitles()
        loadAvailableDates()
    }

    fun openIntervalPicker() {
        if (!userInteracted) {
            userInteracted = true
            listener.onDatePicked(defaultParameters.addressPosition)
        }
        viewState.setProgressVisible(true)
    }

    fun openDatePicker() {
        userInteracted = true
        viewState.setProgressVisible(true)
    }

    /**
     * The position indexes availableDates, so this is only meaningful after the dates have loaded.
     * Picking the current date again is ignored, which avoids a repeat fetch. Callbacks that pass
     * a position use scroll=false, while onDateSelected passes true.
     */
    fun onDatePositionSelected(position: Int) {
        val newValue = availableDates[position]
        if (newValue != selectedDate) {
            selectDate(newValue, false)
        }
    }

    fun onDateSelected(date: LocalDate) {
        if (date != selectedDate) {
            selectDate(date, true)
        }
    }

    /**
     * The position indexes the ranges from the latest load. Re-picking the current range does
     * nothing.
     */
    fun onIntervalPositionSelected(position: Int) {
        val interval = availableIntervals[position]
        if (interval != selectedInterval) {
            selectInterval(interval, false)
        }
    }

    fun onIntervalSelected(quaneDex: SameDayQuaneDex) {
        if (quaneDex != selectedInterval) {
            selectInterval(quaneDex, true)
        }
    }

    /**
     * The text is always stored, but the view is updated only once ranges are loaded. Null or
     * blank text calls showRetry instead of showTitle.
     */
    fun onCommentChanged(text: String?) {
        commentText = text
        if (availableIntervals.isNotEmpty()) {
            if (text.isNullOrBlank()) {
                viewState.showRetry()
            } else {
                viewState.showTitle(text)
            }
        }
    }

    fun closeDatePicker() {
        userInteracted = true
        viewState.setProgressVisible(false)
    }

    /**
     * The summary is refreshed at once for the current interval, and a new load then reselects the
     * interval for this date. If the date is not in availableDates, indexOf gives -1 as the scroll
     * target.
     */
    private fun selectDate(date: LocalDate, scroll: Boolean) {
        selectedDate = date
        if (scroll) {
            viewState.scrollToInterval(availableDates.indexOf(selectedDate))
        }
        updateIntervalSummary()
        loadIntervals(selectedDate)
    }

    /**
     * Null is accepted when the loaded list has no ranges. It clears the selection without
     * notifying the listener, and updateIntervalSummary then disables the button.
     */
    private fun selectInterval(interval: SameDayQuaneDex?, scroll: Boolean) {
        selectedInterval = interval
        if (interval != null) {
            if (scroll) {
                viewState.selectInterval(availableIntervals.indexOf(interval))
            }
            listener.onIntervalPicked(interval, defaultParameters.addressPosition)
        }
        if (commentText.isNullOrBlank()) {
            viewState.showRetry()
        } else {
            // The !! holds because isNullOrBlank was just false for this same property.
            viewState.showTitle(commentText!!)
        }
        updateIntervalSummary()
    }

    private fun showTitles() {
        // addressPosition is zero-based, so the title shows position 0 as number 1.
        viewState.showIntervalLabels(
            strings.formatNamed(
                R.string.time_picker_title, mapOf(
                    "number" to (defaultParameters.addressPosition + 1).toString()
                )
            ),
            strings.getString(R.string.same_day_time_picker_date_title),
            strings.getString(R.string.same_day_time_picker_time_interval_title)
        )
    }

    /**
     * The button is enabled only when ranges are loaded and one is selected. For example, with a
     * 10:00–12:00 range selected, the text fills date, from and to with the chosen date and those
     * two times.
     */
    private fun updateIntervalSummary() {
        val interval = selectedInterval
        if (availableIntervals.isNotEmpty() && interval != null) {
            viewState.showError(
                strings.formatNamed(
                    R.string.sameday_time_picker_time_interval, mapOf(
                        "date" to dateFormatter.formatLocalDateDefault(DateFormatter.Format.DATE_SHORTEST_SMART, selectedDate),
                        "from" to dateFormatter.formatLocalTimeDefault(interval.start.toLocalTime()),
                        "to" to dateFormatter.formatLocalTimeDefault(interval.end.toLocalTime())
                    )
                )
            )
            viewState.setButtonEnabled(true)
        } else {
            viewState.showError("")
            viewState.setButtonEnabled(false)
        }
    }

    private fun loadAvailableDates() {
        // Each supported form type maps to its own repository call. Any other type throws before
        // anything is subscribed.
        val call = when (formType) {
            OrderFormType.SAME_DAY -> quaneDexProvider.fetchEarliestInterval()
            OrderFormType.SAME_DAY_NARROW_INTERVAL -> quaneDexProvider.fetchNextInterval()
            OrderFormType.SAME_DAY_MIDDLE_INTERVAL -> quaneDexProvider.fetchLatestInterval()
            OrderFormType.SAME_DAY_WIDE_INTERVAL -> quaneDexProvider.fetchPreviousInterval()
            else -> throw RuntimeException("Wrong form type")
        }

        // Results are observed on the main scheduler because the handlers update viewState. The
        // subscription is tied to the presenter's destroy.
        val disposable = call
            .observeOn(AppSchedulers.mainScheduler())
            .compose(DelayedProgressSingleTransformer({
                viewState.hideEmptyState()
            }, {
                viewState.showEmptyState()
            })).subscribe({ interval ->
                val firstAvailableDate = interval.start.toLocalDate()
                // The first available date and the 14 days after it
                availableDates = (0..14).map { index -> firstAvailableDate.plusDays(index) }
                viewState.showSameDayIntervals(availableDates.map { date ->
                    AvailableDate(
                        date, dateFormatter.formatLocalDateDefault(
                            DateFormatter.Format.DATE_SHORTEST_SMART, date
                        )
                    )
                })
                // A preset date inside the range is kept; otherwise the first date is used.
                // selectDate is called directly, skipping the equality checks, so the ranges load
                // even when the date did not change.
                if (availableDates.contains(selectedDate)) {
                    selectDate(selectedDate, true)
                } else {
                    selectDate(firstAvailableDate, true)
                }
            }, {
                // On failure availableDates is left as it was, and only an error title is shown.
                viewState.showTitle(strings.getString(R.string.same_day_time_picker_loading_error))
            })
        disposable.disposeOnDestroy()
    }

    private fun loadIntervals(date: LocalDate) {
        // The previous request is cancelled first, so a late response for an earlier date cannot
        // overwrite the ranges for the date now chosen.
        intervalsDisposable?.dispose()
        val call = when (formType) {
            OrderFormType.SAME_DAY -> quaneDexProvider.fetchAvailableIntervalsForDate(date)
            OrderFormType.SAME_DAY_NARROW_INTERVAL -> quaneDexProvider.fetchIntervalsForDate(date)
            OrderFormType.SAME_DAY_MIDDLE_INTERVAL -> quaneDexProvider.fetchAvailableIntervalsOrdered(date)
            OrderFormType.SAME_DAY_WIDE_INTERVAL -> quaneDexProvider.fetchIntervalsOrdered(date)
            else -> throw RuntimeException("Wrong form type")
        }
        intervalsDisposable = call
            .observeOn(AppSchedulers.mainScheduler())
            .compose(DelayedProgressSingleTransformer({
                // The old ranges are cleared while the request is pending, so positions from the
                // previous date cannot be picked against the new list.
                availableIntervals = emptyList()
                viewState.showIntervals(emptyList())
                viewState.closeScreen()
            }, {
                viewState.hideProgress()
            }))
            .subscribe({
                availableIntervals = it
                viewState.showIntervals(it.map { interval ->
                    val from = dateFormatter.formatLocalTimeDefault(interval.start.toLocalTime())
                    val to = dateFormatter.formatLocalTimeDefault(interval.end.toLocalTime())
                    QuaneDexViewItem(
                        quaneDex = interval,
                        label = "$from — $to"
                    )
                })
                // Keep the previously chosen time range if the new date offers it
                selectInterval(
                    it.firstOrNull { interval ->
                        interval.start.toLocalTime() == selectedInterval?.start?.toLocalTime() &&
                                interval.end.toLocalTime() == selectedInterval?.end?.toLocalTime()
                    } ?: it.firstOrNull(), true
                )
            }, {
                // On error the ranges are cleared, so the summary is blanked and the button
                // disabled, while selectedInterval itself is left unchanged.
                availableIntervals = emptyList()
                viewState.showIntervals(emptyList())
                viewState.showTitle(strings.getString(R.string.same_day_time_picker_loading_error))
                updateIntervalSummary()
            })
        // Besides being cancelled when a new date is chosen, each interval request is also
        // registered for disposal on destroy.
        intervalsDisposable?.disposeOnDestroy()
    }

    fun enablePickers() {
        viewState.setProgressVisible(true)
    }

}
