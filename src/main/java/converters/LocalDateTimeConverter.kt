package converters

import androidx.room.TypeConverter
import org.joda.time.LocalDateTime

/** LocalDateTime as epoch millis in the device's zone. */
class LocalDateTimeConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): LocalDateTime? = value?.let { LocalDateTime(it) }

    @TypeConverter
    fun toTimestamp(value: LocalDateTime?): Long? = value?.toDateTime()?.millis
}
