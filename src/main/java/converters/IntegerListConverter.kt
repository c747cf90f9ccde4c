package converters

import androidx.room.TypeConverter

/** A list of integers as comma-separated text; the empty list is the empty text. */
class IntegerListConverter {
    @TypeConverter
    fun fromText(value: String?): List<Int>? =
        value?.let { text -> if (text.isEmpty()) emptyList() else text.split(",").map { it.toInt() } }

    @TypeConverter
    fun toText(value: List<Int>?): String? = value?.joinToString(",")
}
