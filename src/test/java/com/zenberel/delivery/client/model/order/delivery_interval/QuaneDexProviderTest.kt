/*
 * Tests QuaneDexProvider against a fake interval API, a clock driven by a mutable field and a
 * fixed UTC+8 zone. The fake logs each requested date and form type, and only 2026-12-18 returns
 * intervals: two two-hour slots. One test asks for the first narrow interval, then asks again for
 * a loaded day before and after moving the clock on by three minutes. Counting the logged requests
 * shows which answers came from the server and which were reused.
 */
package com.zenberel.delivery.client.model.order.delivery_interval

import app.clock.Clock
import app.timezone.TimeZoneProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenberel.delivery.client.model.order.compose.local.SameDayQuaneDex
import com.zenberel.delivery.client.model.order.delivery_interval.remote.QuaneDexApi
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quanedex.DeliveryIntervalsDto
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.base.model.network.ApiType

/**
 * The first narrow same-day interval is the first one of the earliest day that has any, days are
 * asked one after another, and a loaded day is asked again only after three minutes.
 */
@RunWith(RobolectricTestRunner::class)
class QuaneDexProviderTest {

    private val manila = DateTimeZone.forOffsetHours(8)
    /**
     * The clock's now and today read this field on every call, so reassigning it moves the
     * provider's time.
     */
    private var now = DateTime(2026, 12, 17, 9, 0, manila)
    private val asked = mutableListOf<String>()

    /**
     * The fake stands in for the Retrofit-created API that the provider asks for.
     */
    private val api = object : QuaneDexApi {
        // Like a Retrofit call, the request goes out only when the Single is subscribed.
        override fun queryIntervals(date: String, formType: String): Single<DeliveryIntervalsDto> = Single.defer {
            // Entries are added only when a Single is subscribed, so the list counts real
            // requests.
            asked += "$date $formType"
            // Every date except 2026-12-18 gets an empty interval list, which makes the provider
            // move on to the next day.
            val intervals = if (date != "2026-12-18") "" else
                """{"start_datetime":"2026-12-18T10:00:00+08:00","finish_datetime":"2026-12-18T12:00:00+08:00"},""" +
                    """{"start_datetime":"2026-12-18T12:00:00+08:00","finish_datetime":"2026-12-18T14:00:00+08:00"}"""
            Single.just(Gson().fromJson("""{"intervals":[$intervals]}""", DeliveryIntervalsDto::class.java))
        }
    }

    /**
     * createApi ignores its arguments and casts the fake to whatever class is asked for.
     */
    private val provider = QuaneDexProvider(
        object : ApiProvider {
            override fun <T : Any> createApi(
                api: Class<T>, apiType: ApiType, gsonBuilder: GsonBuilder, shouldAddParameters: Boolean, tag: String
            ): T = api.cast(this@QuaneDexProviderTest.api)
        },
        object : Clock {
            override val today get() = now.toLocalDate()
            override val now get() = this@QuaneDexProviderTest.now
            override fun nowIn(dateTimeZone: DateTimeZone) = now.withZone(dateTimeZone)
        },
        object : TimeZoneProvider {
            override fun getTimeZone() = manila
        }
    )

    @Test
    fun theEarliestNarrowIntervalIsFoundDayByDayAndLoadedDaysAreKeptForThreeMinutes() {
        // With the clock at 2026-12-17 09:00, the 17th is asked first and has nothing, so the 18th
        // is asked next. Its first slot, 10:00–12:00, comes back as zoneless local times.
        val first = provider.fetchNextInterval().blockingGet()

        assertEquals(SameDayQuaneDex(LocalDateTime(2026, 12, 18, 10, 0), LocalDateTime(2026, 12, 18, 12, 0)), first)
        assertEquals(listOf("2026-12-17 sameday_narrow_interval", "2026-12-18 sameday_narrow_interval"), asked)

        // The 18th was loaded moments earlier, so both of its intervals come back without a new
        // request and asked stays at 2.
        assertEquals(2, provider.fetchIntervalsForDate(LocalDate(2026, 12, 18)).blockingGet().size)
        assertEquals(2, asked.size)

        // Three minutes on, the same day is requested again and asked grows to 3.
        now = now.plusMinutes(3)
        provider.fetchIntervalsForDate(LocalDate(2026, 12, 18)).blockingGet()
        assertEquals(3, asked.size)
    }
}
