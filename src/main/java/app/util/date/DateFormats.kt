/*
 * Formats Joda dates as ISO-style strings, with ZZ giving a colon offset, fixed to Locale.US.
 */
package app.util.date

import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.util.Locale

fun DateTime.formatDateTime(): String = toString("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US)

fun LocalDate.formatDate(): String = toString("yyyy-MM-dd", Locale.US)
