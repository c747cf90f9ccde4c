/*
 * Formats times of day as short hour-and-minute strings for the country's locale, following the
 * device 24-hour setting. Each entry point turns its input into a LocalTime in the given or
 * provider zone and passes it to formatLocalTime. formatLocalTime prints it with a Joda formatter
 * from getFormatter. getFormatter caches one formatter per format and zone and rebuilds it when
 * the 24-hour setting has changed since caching.
 */
package ru.mibetec.base.formatter.date

import android.content.Context
import android.text.format.DateFormat
import app.timezone.TimeZoneProvider
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import ru.mibetec.base.model.country.Country

class TimeFormatter(private val context: Context, private val country: Country, private val timeZoneProvider: TimeZoneProvider) {

    enum class Format(internal var skeleton: String) {
        SHORT("hhmm")
    }

    class CachedFormat(
        val isUsing24HoursFormat: Boolean,
        val timeZone: DateTimeZone,
        val formatter: DateTimeFormatter
    )

    private val formatCache = HashMap<Pair<Format, DateTimeZone>, CachedFormat>()

    private fun createFormatHolder(format: Format, locale: Locale, use24Hours: Boolean, timeZone: DateTimeZone): CachedFormat {
        var skeleton = format.skeleton
        if (use24Hours) {
            // hhmm becomes HHmm, which asks the locale for a 24-hour pattern.
            skeleton = skeleton.replace('h', 'H')
        }

        /**
         * Android orders the fields and picks the separators for the locale, and the resulting
         * pattern string is parsed by Joda below.
         */
        val bestPattern = DateFormat.getBestDateTimePattern(locale, skeleton)
            .replace('B', 'a') // the day period letter `B` is replaced with the AM/PM marker `a`

        val formatter =
            DateTimeFormat.forPattern(bestPattern)
                .withZone(timeZone)

        return CachedFormat(
            use24Hours,
            timeZone,
            formatter
        )
    }

    private fun getFormatter(format: Format, timeZone: DateTimeZone?): DateTimeFormatter {
        val locale = country.systemLocale
        // Read on every call, so a change to the device setting takes effect at the next format.
        val use24Hours = DateFormat.is24HourFormat(context)
        val displayTimeZone = timeZone ?: timeZoneProvider.getTimeZone()

        var holder = formatCache[Pair(format, displayTimeZone)]
        if (holder == null || holder.isUsing24HoursFormat != use24Hours || holder.timeZone != displayTimeZone) {
            holder = createFormatHolder(format, locale, use24Hours, displayTimeZone)
            formatCache[Pair(format, displayTimeZone)] = holder
        }

        return holder.formatter
    }

    fun formatDate(format: Format, date: Date, timeZone: DateTimeZone? = null): String {
        return formatLocalTime(format, LocalTime(date, timeZone ?: timeZoneProvider.getTimeZone()))
    }

    fun formatDateTime(format: Format, date: DateTime, timeZone: DateTimeZone? = null): String {
        return formatLocalTime(format, LocalTime(date, timeZone ?: timeZoneProvider.getTimeZone()))
    }

    fun formatLocalTime(format: Format, time: LocalTime, timeZone: DateTimeZone? = null): String {
        // A LocalTime carries no zone, so the formatter's zone does not shift the printed time.
        val string = time.toString(getFormatter(format, timeZone))
        // Every dot becomes a colon, so a locale pattern that gives 14.30 prints 14:30.
        return string.replace('.', ':')
    }
}
