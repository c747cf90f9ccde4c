/*
 * Turns Joda and java.util dates into display strings for the country's system locale, using month
 * and weekday names from app string resources. Each public method converts its input to a
 * java.util.Date and passes it to formatDate. formatDate takes a SimpleDateFormat from a
 * per-Format cache, sets it to the requested or provider zone, and swaps any {time} placeholder
 * for TimeFormatter's short time. The DATE_SMART variants show words for today, tomorrow and
 * yesterday, and formatInterval builds since, until and range strings from the same pieces.
 * Constructing an instance stores it in the companion, so getInstance can return it.
 */
package ru.mibetec.base.formatter.date

import android.content.Context
import app.clock.Clock
import app.timezone.TimeZoneProvider
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import res.R
import ru.mibetec.base.model.country.Country

/**
 * DateFormatter provides flexible date formatting. The last created instance is available
 * through [getInstance].
 */
class DateFormatter(
    private val context: Context,
    private val country: Country,
    private val timeZoneProvider: TimeZoneProvider,
    private val clock: Clock,
) : DateFormatterApi {

    /**
     * Built from this formatter's context, country and zone provider, so time parts use the same
     * locale and default zone as the date parts.
     */
    private val timeFormatter = TimeFormatter(context, country, timeZoneProvider)

    init {
        // Runs on every construction, so a later instance replaces the one getInstance returns.
        instance = this
    }

    /**
     * Each entry sets either a literal pattern in formatString or a string resource id in
     * formatStringRes, and createSimpleDateFormat prefers the literal. isNominative switches month
     * names from the genitive to the nominative resources.
     */
    enum class Format(
        internal val formatStringRes: Int = 0, internal val formatString: String? = null,
        internal val isNominative: Boolean = false,
    ) {
        DATE_SHORTEST(R.string.date_format_shortest),
        DATE_SHORT(R.string.date_format_short),
        DATE_MEDIUM(R.string.date_format_medium),
        DATE_LONG_NO_YEAR(R.string.date_format_long_no_year),
        DATE_LONG(R.string.date_format_long),
        /**
         * Uses the same pattern as DATE_SHORTEST, but formatDate swaps in the today, tomorrow or
         * yesterday word when the date is at most one calendar day from now.
         */
        DATE_SHORTEST_SMART(R.string.date_format_shortest),

        /**
         * today, tomorrow and yesterday are displayed as words, other dates by the format string
         */
        DATE_SMART(R.string.date_format_long_no_year),
        DATE_CARD(R.string.date_format_card),

        /**
         * time only, formatted by [TimeFormatter]
         */
        TIME(formatString = "'{time}'"),
        DATE_TIME_SHORT(R.string.date_time_format_short),
        DATE_TIME_MEDIUM(R.string.date_time_format_medium),
        DATE_TIME_LONG(R.string.date_time_format_long),

        /**
         * month, e.g. July
         */
        MONTH(formatString = "MMMM"),
        /**
         * Uses the same pattern as MONTH; only the month name resources differ.
         */
        MONTH_NOMINATIVE(formatString = "MMMM", isNominative = true),
        MONTH_AND_YEAR_NOMINATIVE(R.string.date_month_and_year_format_nominative, isNominative = true),

        /**
         * day of the week
         */
        WEEK_DAY(formatString = "EEEE"),
        WEEK_DAY_SHORT(formatString = "EEE"),
    }

    /**
     * FULL puts the smart date first and uses the long range resource. SHORT gives times only and
     * uses the short range resource.
     */
    enum class IntervalFormat {
        FULL,
        SHORT,
    }

    /**
     * Keyed by Format alone. The locale is fixed when an entry is built, and getCachedFormat
     * updates the zone on each lookup.
     */
    private val formatterCache = HashMap<Format, SimpleDateFormat>()

    private fun createSimpleDateFormat(format: Format, locale: Locale, timeZone: TimeZone): SimpleDateFormat {
        val formatString = format.formatString ?: context.getString(format.formatStringRes)
        val simpleDateFormat = SimpleDateFormat(formatString, locale)
        simpleDateFormat.timeZone = timeZone
        // Starts from the locale's symbols, then overrides the month and weekday names with the
        // app's own strings.
        val dateFormatSymbols = DateFormatSymbols(locale)

        val monthNames = if (format.isNominative) monthNamesNominative else monthNamesGenitive
        dateFormatSymbols.months = monthNames
            .map { context.getString(it) }
            .toTypedArray()

        // The weekdays array is indexed by Calendar day constants, SUNDAY 1 to SATURDAY 7. Indices
        // with no map entry, such as 0, get an empty string.
        dateFormatSymbols.weekdays = (0..9).map {
            weekdayNames[it]?.let { stringRes -> context.getString(stringRes) } ?: ""
        }.toTypedArray()

        simpleDateFormat.dateFormatSymbols = dateFormatSymbols
        return simpleDateFormat
    }

    private fun formatReplacingTimePlaceholder(date: Date, formatter: SimpleDateFormat, timeZone: DateTimeZone?): String {
        // The TIME pattern quotes {time} as a literal, so SimpleDateFormat emits it unchanged for
        // the replacement below.
        var dateString = formatter.format(date)

        if (dateString.contains("{time}")) {
            dateString = dateString.replace("{time}",
                timeFormatter.formatDate(TimeFormatter.Format.SHORT, date, timeZone))
        }

        return dateString
    }

    private fun getCachedFormat(format: Format, timeZone: DateTimeZone?): SimpleDateFormat {
        @Suppress("NAME_SHADOWING")
        val timeZone = timeZone?.toTimeZone() ?: timeZoneProvider.getTimeZone().toTimeZone()

        val simpleDateFormat = formatterCache.getOrPut(format) { createSimpleDateFormat(format, country.systemLocale, timeZone) }

        // A zone with different rules, raw offset or daylight saving, replaces the cached zone.
        if (!simpleDateFormat.timeZone.hasSameRules(timeZone)) {
            simpleDateFormat.timeZone = timeZone
        }

        return simpleDateFormat
    }

    override fun formatLocalDate(format: Format, date: LocalDate, timeZone: DateTimeZone?): String {
        // The date is taken at midnight, and formatLocalDateTime then reads that wall time in the
        // provider zone.
        val dateTime = date.toLocalDateTime(LocalTime.MIDNIGHT)
        return formatLocalDateTime(format, dateTime, timeZone)
    }

    override fun formatDateTime(format: Format, datetime: DateTime, timeZone: DateTimeZone?): String {
        return formatDate(format, datetime.toDate(), timeZone)
    }

    override fun formatShortTime(date: DateTime, timeZone: DateTimeZone?): String {
        return timeFormatter.formatDateTime(TimeFormatter.Format.SHORT, date, timeZone)
    }

    override fun formatLocalTime(time: LocalTime, timeZone: DateTimeZone?): String {
        return timeFormatter.formatLocalTime(TimeFormatter.Format.SHORT, time, timeZone)
    }

    override fun formatInterval(format: IntervalFormat, dateStart: DateTime?, dateEnd: DateTime?): String {
        // Both ends are moved into the provider zone, so the calendar-day comparison and the
        // display use the same zone.
        val start = dateStart?.withZone(timeZoneProvider.getTimeZone())
        val end = dateEnd?.withZone(timeZoneProvider.getTimeZone())

        return when {
            start == null && end == null -> {
                ""
            }
            // Taken when the ends fall on different calendar days, for example a start today at
            // 22:00 and an end tomorrow at 02:00. Each side then gets its own time and smart date.
            start != null && end != null
                && Math.abs(Days.daysBetween(start.toLocalDate(), end.toLocalDate()).days) > 0 -> {

                context.getString(R.string.interval_format,
                    timeFormatter.formatDateTime(TimeFormatter.Format.SHORT, start), formatDateTimeDefault(Format.DATE_SMART, start),
                    timeFormatter.formatDateTime(TimeFormatter.Format.SHORT, end), formatDateTimeDefault(Format.DATE_SMART, end)
                )
            }
            else -> {
                // Reached when only one end is set or when both fall on the same day.
                val builder = StringBuilder()

                if (format == IntervalFormat.FULL) {
                    builder.apply {
                        // end cannot be null here, because the both-null case already returned.
                        append(if (start != null) formatDateTimeDefault(Format.DATE_SMART, start)
                        else formatDateTimeDefault(Format.DATE_SMART, end!!))
                        append(" ")
                    }
                }

                when {
                    // With only a start, its short time is placed in the since resource, and with
                    // only an end, in the until resource.
                    start != null && end == null -> {
                        builder.append(context.getString(R.string.date_time_since_single_interval_format,
                            timeFormatter.formatDateTime(TimeFormatter.Format.SHORT, start)))
                    }
                    start == null && end != null -> {
                        builder.append(context.getString(R.string.date_time_until_single_interval_format,
                            timeFormatter.formatDateTime(TimeFormatter.Format.SHORT, end)))
                    }
                    else -> {
                        // Both ends fall on one day. For example, 10:00 to 12:00 with FULL gives
                        // the smart word for that day, a space, and then the range resource filled
                        // with both times.
                        builder.append(context.getString(
                            when (format) {
                                IntervalFormat.FULL -> R.string.date_time_interval_format
                                IntervalFormat.SHORT -> R.string.date_time_short_interval_format
                            },
                            timeFormatter.formatDateTime(TimeFormatter.Format.SHORT, start!!),
                            timeFormatter.formatDateTime(TimeFormatter.Format.SHORT, end!!)
                        ))
                    }
                }

                builder.toString()
            }
        }
    }

    override fun formatLocalDateTime(format: Format, localDateTime: LocalDateTime, timeZone: DateTimeZone?): String {
        // The local value is pinned to an instant in the provider zone and then shown in timeZone.
        // With the provider at UTC+3 and timeZone UTC, 10:00 is shown as 07:00.
        return formatDate(format, localDateTime.toDate(timeZoneProvider.getTimeZone().toTimeZone()), timeZone)
    }

    fun formatDate(format: Format, date: Date, timeZone: DateTimeZone?): String {
        // Resolved before the branch, so a formatter is cached even for TIME, which does not use
        // it.
        val simpleDateFormat = getCachedFormat(format, timeZone)

        return when (format) {
            Format.TIME -> timeFormatter.formatDate(TimeFormatter.Format.SHORT, date, timeZone)
            Format.DATE_SMART, Format.DATE_SHORTEST_SMART -> {
                // Both values are in the provider zone, so the day difference ignores the timeZone
                // argument.
                val now = clock.nowIn(timeZoneProvider.getTimeZone())
                val dateTime = DateTime(date, timeZoneProvider.getTimeZone())
                // abs treats past and future alike, and the isAfter check below tells them apart
                // when the gap is one day.
                val diff = abs(Days.daysBetween(dateTime.toLocalDate(), now.toLocalDate()).days)

                when (diff) {
                    0 -> context.getString(R.string.today)
                    1 -> if (dateTime.isAfter(now)) context.getString(R.string.tomorrow)
                    else context.getString(R.string.yesterday)
                    else -> formatReplacingTimePlaceholder(date, simpleDateFormat, timeZone)
                }
            }
            else -> formatReplacingTimePlaceholder(date, simpleDateFormat, timeZone)
        }
    }

    companion object {
        /**
         * Set by each constructor call and null until the first DateFormatter is built.
         */
        private var instance: DateFormatterApi? = null

        @JvmStatic
        fun getInstance(): DateFormatterApi {
            // Throws IllegalStateException when no DateFormatter has been constructed yet.
            return instance ?: throw IllegalStateException("Inject " + Companion::class.java.simpleName + " at Application.onCreate()")
        }

        /**
         * Twelve resources, starting with January, used as the DateFormatSymbols months for
         * formats that are not nominative.
         */
        private val monthNamesGenitive = listOf(
            R.string.date_month_1_genitive, R.string.date_month_2_genitive, R.string.date_month_3_genitive, R.string.date_month_4_genitive,
            R.string.date_month_5_genitive, R.string.date_month_6_genitive, R.string.date_month_7_genitive, R.string.date_month_8_genitive,
            R.string.date_month_9_genitive, R.string.date_month_10_genitive, R.string.date_month_11_genitive, R.string.date_month_12_genitive
        )

        private val monthNamesNominative = listOf(
            R.string.date_month_1_nominative, R.string.date_month_2_nominative, R.string.date_month_3_nominative, R.string.date_month_4_nominative,
            R.string.date_month_5_nominative, R.string.date_month_6_nominative, R.string.date_month_7_nominative, R.string.date_month_8_nominative,
            R.string.date_month_9_nominative, R.string.date_month_10_nominative, R.string.date_month_11_nominative, R.string.date_month_12_nominative
        )

        /**
         * Keyed by Calendar day constants to match the weekdays array index layout. These strings
         * fill the full weekdays array, which EEEE patterns read.
         */
        private val weekdayNames = mapOf(
            Calendar.MONDAY to R.string.date_monday_short,
            Calendar.TUESDAY to R.string.date_tuesday_short,
            Calendar.WEDNESDAY to R.string.date_wednesday_short,
            Calendar.THURSDAY to R.string.date_thursday_short,
            Calendar.FRIDAY to R.string.date_friday_short,
            Calendar.SATURDAY to R.string.date_saturday_short,
            Calendar.SUNDAY to R.string.date_sunday_short
        )
    }
}
