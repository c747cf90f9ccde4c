package parsing

import androidx.room.TypeConverter
import org.json.JSONArray
import org.json.JSONException

/** A list of strings stored as the text of a JSON array. */
class StringListParser {

    @TypeConverter
    fun toJson(list: List<String>?): String? = list?.let { JSONArray(it).toString() }

    @TypeConverter
    @Throws(JSONException::class)
    fun fromJson(json: String?): List<String>? = json?.let {
        val array = JSONArray(it)
        List(array.length()) { index -> array.getString(index) }
    }
}
