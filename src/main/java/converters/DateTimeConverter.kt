/*
 * Room stores DateTime columns as epoch millis. Reading back builds a DateTime in the default
 * zone, so the instant survives but the original zone does not.
 */
package converters

import androidx.room.TypeConverter
import org.joda.time.DateTime

/** DateTime as epoch millis. */
class DateTimeConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): DateTime? = value?.let { DateTime(it) }

    @TypeConverter
    fun toTimestamp(value: DateTime?): Long? = value?.millis
}
