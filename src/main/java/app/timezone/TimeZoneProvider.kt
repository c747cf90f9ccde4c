package app.timezone

import org.joda.time.DateTimeZone

/**
 * The time zone the app shows dates in (the current region's).
 */
interface TimeZoneProvider {

    fun getTimeZone(): DateTimeZone

    fun timeZone(): DateTimeZone = getTimeZone()

    fun getZone(): DateTimeZone = getTimeZone()

    fun currentTimeZone(): DateTimeZone = getTimeZone()
}
