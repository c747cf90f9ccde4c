/*
 * Declares the date and time formatting operations that DateFormatter implements, chosen by
 * DateFormatter.Format. Each Default method forwards to its zone-taking counterpart with a null
 * zone. DateFormatter resolves that null to the time zone provider's current zone.
 */
package ru.mibetec.base.formatter.date

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ru.mibetec.base.formatter.date.DateFormatter.Format

interface DateFormatterApi {
    fun formatLocalDateTimeDefault(format: Format, localDateTime: LocalDateTime): String {
        return formatLocalDateTime(format, localDateTime, null)
    }

    fun formatLocalDate(format: Format, date: LocalDate, timeZone: DateTimeZone?): String

    fun formatShortTimeDefault(date: DateTime): String {
        return formatShortTime(date, null)
    }

    fun formatDateTime(format: Format, datetime: DateTime, timeZone: DateTimeZone?): String
    fun formatDateTimeDefault(format: Format, datetime: DateTime): String {
        return formatDateTime(format, datetime, null)
    }

    fun formatShortTime(date: DateTime, timeZone: DateTimeZone?): String

    fun formatLocalTime(time: LocalTime, timeZone: DateTimeZone?): String

    /**
     * Either end may be null, and DateFormatter returns an empty string when both are null.
     */
    fun formatInterval(format: DateFormatter.IntervalFormat, dateStart: DateTime?, dateEnd: DateTime?): String

    fun formatLocalTimeDefault(time: LocalTime): String {
        return formatLocalTime(time, null)
    }

    fun formatLocalDateDefault(format: Format, date: LocalDate): String {
        return formatLocalDate(format, date, null)
    }

    fun formatLocalDateTime(format: Format, localDateTime: LocalDateTime, timeZone: DateTimeZone?): String
}
