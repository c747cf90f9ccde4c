/*
 * Rounds times up to the next half hour and clears seconds and milliseconds. A time whose minute
 * is exactly 0 or 30 keeps its hour and minute, so 10:00:45 becomes 10:00.
 */
package ru.mibetec.base.utils

import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

fun LocalTime.roundToHalfHour(): LocalTime =
    if (this.minuteOfHour == 30 || this.minuteOfHour == 0) {
        this.withSecondOfMinute(0).withMillisOfSecond(0)
    } else if (this.minuteOfHour > 30) {
        // Example: 10:45 becomes 11:00. 23:45 wraps to 00:00, because LocalTime carries no date.
        this.plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
    } else {
        this.withMinuteOfHour(30).withSecondOfMinute(0).withMillisOfSecond(0)
    }

fun LocalDateTime.roundToHalfHour(): LocalDateTime {
    val rounded = toLocalTime().roundToHalfHour()
    // The day is added only when the time wrapped past midnight, that is, from 23:31 to 23:59.
    // Example: 23:45 on one date becomes 00:00 on the next.
    val shiftDay = hourOfDay == 23 && minuteOfHour > 30
    return withTime(rounded.hourOfDay, rounded.minuteOfHour, rounded.secondOfMinute, rounded.millisOfSecond)
        .plusDays(if (shiftDay) 1 else 0)
}
