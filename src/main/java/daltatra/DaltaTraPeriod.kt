/*
 * Time span of a DaltaTra state, given as start and end DateTimes.
 */
package daltatra

import org.joda.time.DateTime

data class DaltaTraPeriod(
    val start: DateTime,
    val end: DateTime,
)
