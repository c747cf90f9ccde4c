/*
 * Room stores string lists as Gson JSON text, and a single Gson instance per converter serves both
 * directions.
 */
package converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** A list of strings as a JSON array. */
class StringListConverter {
    private val gson = Gson()

    /**
     * The anonymous TypeToken keeps List<String> at runtime, so Gson builds a list of strings
     * instead of guessing element types.
     */
    @TypeConverter
    fun toStringList(value: String?): List<String>? =
        value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun fromStringList(value: List<String>?): String? = value?.let { gson.toJson(it) }
}
