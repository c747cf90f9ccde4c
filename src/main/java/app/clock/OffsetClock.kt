/*
 * Shifts device time by a stored Duration so that readings follow the server: setServerTime
 * records the gap and zone, and now, nowIn and today add that gap.
 */
package app.clock

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.LocalDate

/** Clock that is aligned to server time */
object OffsetClock : Clock {

    private var offset: Duration = Duration.ZERO
    private var lastSynced: DateTime = DateTime.now()
    private var serverZone: DateTimeZone = DateTimeZone.getDefault()

    override val now: DateTime
        get() = DateTime.now(serverZone).applyOffset()

    override fun nowIn(dateTimeZone: DateTimeZone): DateTime = DateTime.now(dateTimeZone).applyOffset()

    override val today: LocalDate
        get() = now.toLocalDate()

    fun setServerTime(value: DateTime) {
        lastSynced = value
        // This is a difference between two instants, so the zone does not change it; a server 5 s
        // ahead gives an offset of 5 s.
        offset = Duration(DateTime.now(serverZone), value)
        serverZone = lastSynced.zone
    }

    fun DateTime.applyOffset(): DateTime = plus(offset)
}
