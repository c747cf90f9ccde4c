/*
 * Drives the same-day time picker presenter against a stubbed interval repository and a fake view,
 * then checks what reached the view. The repository answers with two windows on today's date. The
 * fake view records the dates, window items and selected index it is handed. The test reads those
 * fields only after idling the main looper. The expected labels are built with the same UTC
 * DateFormatter instance the presenter receives, so expectation and output go through one
 * formatting call.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.clock.OffsetClock
import app.localization.TranslatedStrings
import app.timezone.TimeZoneProvider
import com.zenberel.delivery.client.model.order.compose.local.SameDayQuaneDex
import com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexRepository
import datepicker.AvailableDate
import delivery.interval.QuaneDexViewItem
import io.reactivex.Single
import java.util.Locale
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation

@RunWith(RobolectricTestRunner::class)
class SameDayTimePickerPresenterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Translation source with an empty list; getResource throws UnsupportedOperationException, so
     * any path that asks it for a network resource throws.
     */
    private object NoTranslations : TranslationsSource {
        override val translations: List<Translation> = emptyList()
        override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
    }

    /**
     * All fixtures hang off this date: both windows start and end on it, and the repository
     * returns windows only for it.
     */
    private val day = OffsetClock.today
    /**
     * Two-hour windows, 10:00–12:00 and 14:00–16:00, in that order; their order fixes the order of
     * the expected labels.
     */
    private val morning = SameDayQuaneDex(day.toLocalDateTime(LocalTime(10, 0)), day.toLocalDateTime(LocalTime(12, 0)))
    private val afternoon = SameDayQuaneDex(day.toLocalDateTime(LocalTime(14, 0)), day.toLocalDateTime(LocalTime(16, 0)))

    /** The delivery-intervals endpoint as the same-day form sees it: one day with two windows. */
    private val intervals = object : QuaneDexRepository {
        // The earliest interval is the morning window, the first of today's two.
        override fun fetchEarliestInterval() = Single.just(morning)
        // Returns both windows for today and an empty list for any other date.
        override fun fetchAvailableIntervalsForDate(date: LocalDate) =
            Single.just(if (date == day) listOf(morning, afternoon) else emptyList())
        // The remaining methods return Single.never(), which never emits, so the asserted view
        // state can only come from the two methods above.
        override fun fetchLatestInterval(): Single<SameDayQuaneDex> = Single.never()
        override fun fetchNextInterval(): Single<SameDayQuaneDex> = Single.never()
        override fun fetchPreviousInterval(): Single<SameDayQuaneDex> = Single.never()
        override fun fetchIntervalsForDate(date: LocalDate): Single<List<SameDayQuaneDex>> = Single.never()
        override fun fetchIntervalsOrdered(date: LocalDate): Single<List<SameDayQuaneDex>> = Single.never()
        override fun fetchAvailableIntervalsOrdered(date: LocalDate): Single<List<SameDayQuaneDex>> = Single.never()
    }

    /**
     * Fake view that keeps the dates, window items and selected index it is given and ignores
     * every other call.
     */
    private class Picker : SameDayTimePickerView {
        var dates: List<AvailableDate> = emptyList()
        var windows: List<QuaneDexViewItem> = emptyList()
        /**
         * Starts at -1, so the final assertion of 0 shows selectInterval was actually called.
         */
        var selected = -1
        override fun showSameDayIntervals(sameDayIntervals: List<AvailableDate>) { dates = sameDayIntervals }
        override fun showIntervals(intervals: List<QuaneDexViewItem>) { windows = intervals }
        override fun selectInterval(index: Int) { selected = index }
        override fun closeScreen() {}
        override fun scrollToInterval(index: Int) {}
        override fun showError(message: String) {}
        override fun hideEmptyState() {}
        override fun showRetry() {}
        override fun showEmptyState() {}
        override fun showTitle(title: String) {}
        override fun setButtonEnabled(enabled: Boolean) {}
        override fun setProgressVisible(visible: Boolean) {}
        override fun hideProgress() {}
        override fun showIntervalLabels(soon: String, today: String, tomorrow: String) {}
    }

    @Test
    fun sameDayPickerOffersTwoWeeksFromTheFirstDateAndThatDaysWindows() {
        val formatter = DateFormatter(context, Country.IN, object : TimeZoneProvider {
            override fun getTimeZone(): DateTimeZone = DateTimeZone.UTC
        }, OffsetClock)
        val presenter = SameDayTimePickerPresenter(
            OrderFormType.SAME_DAY,
            SameDayTimePickerFragment.Parameters(null, 0, null),
            object : SameDayTimePickerFragment.PickerCallbacks {
                override fun onIntervalPicked(deliverInterval: SameDayQuaneDex, addressPosition: Int) {}
                override fun onDatePicked(addressPosition: Int) {}
            },
            intervals,
            formatter,
            OffsetClock,
            TranslatedStrings(NoTranslations, context, Locale.ENGLISH)
        )
        val picker = Picker()

        // Results arrive on the main looper, which Robolectric runs only when the test idles it;
        // it is idled twice before the asserts.
        presenter.attachView(picker)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()

        // Fifteen dates, headed by today.
        assertEquals(15, picker.dates.size)
        assertEquals(day, picker.dates.first().date)
        // Each expected label is the formatted start, a spaced em dash, then the formatted end:
        // the morning window gives formatted 10:00, " — ", formatted 12:00, and it comes before
        // the afternoon one.
        assertEquals(
            listOf(morning, afternoon).map {
                formatter.formatLocalTimeDefault(it.start.toLocalTime()) + " — " + formatter.formatLocalTimeDefault(it.end.toLocalTime())
            },
            picker.windows.map { it.label }
        )
        // Index 0 is the morning window, the first item shown.
        assertEquals(0, picker.selected)
    }
}
