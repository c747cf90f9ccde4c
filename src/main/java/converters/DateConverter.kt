package converters

import androidx.room.TypeConverter
import org.joda.time.LocalDate

/** LocalDate as the epoch millis of its start in the device's zone. */
class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): LocalDate? = value?.let { LocalDate(it) }

    @TypeConverter
    fun toTimestamp(value: LocalDate?): Long? = value?.toDateTimeAtStartOfDay()?.millis
}
