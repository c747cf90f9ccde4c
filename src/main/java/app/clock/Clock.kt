/*
 * Abstracts the current instant and date; now() and today() simply return the matching properties.
 */
package app.clock

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

interface Clock {

    val today: LocalDate

    val now: DateTime

    fun nowIn(dateTimeZone: DateTimeZone): DateTime

    fun now(): DateTime = now

    fun today(): LocalDate = today
}
