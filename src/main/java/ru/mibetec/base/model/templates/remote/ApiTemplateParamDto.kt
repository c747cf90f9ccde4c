/*
 * Models one typed template parameter, built either by Gson through the annotated fields or from
 * an org.json object through the secondary constructor. That constructor reads key and type
 * directly and hands the whole object to parseValue, which turns the raw value into a Gson element
 * whose kind depends on the type string.
 */
package ru.mibetec.base.model.templates.remote

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.json.JSONObject
import ru.mibetec.base.utils.getDoubleOrNull
import ru.mibetec.base.utils.getIntOrNull
import ru.mibetec.base.utils.getJsonObjectOrNull
import ru.mibetec.base.utils.getStringOrNull
import com.google.gson.annotations.SerializedName

data class ApiTemplateParamDto(
    @SerializedName("key") val key: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: JsonElement?
) {

    constructor(obj: JSONObject) : this(
        key = obj.getStringOrNull("key"),
        type = obj.getStringOrNull("type"),
        value = parseValue(obj)
    )

    private companion object {

        // Converts the "value" field into a Gson element according to the declared "type"
        private fun parseValue(obj: JSONObject): JsonElement? {
            // Unlike the constructor, this reads type with getString, which throws JSONException
            // when the key is absent; an unrecognised type throws IllegalStateException below.
            return when (obj.getString("type")) {
                "text", "datetime", "money" -> obj.getStringOrNull("value")?.let { JsonPrimitive(it) }
                "float" -> obj.getDoubleOrNull("value")?.let { JsonPrimitive(it) }
                "integer" -> obj.getIntOrNull("value")?.let { JsonPrimitive(it) }
                "datetime_interval" -> obj.getJsonObjectOrNull("value")?.let { jsonObj ->
                    val gsonObj = JsonObject()
                    for (key in jsonObj.keys()) {
                        // Every interval entry is stored as a string property, whatever its JSON
                        // kind.
                        gsonObj.addProperty(key, jsonObj.getString(key))
                    }
                    gsonObj
                }
                else -> throw IllegalStateException("Unknown value type: ${obj.getString("type")}")
            }
        }
    }
}
