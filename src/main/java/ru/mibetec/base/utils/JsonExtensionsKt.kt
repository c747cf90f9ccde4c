/*
 * Builds JSONObjects with a receiver lambda and reads optional fields. Each getter returns null
 * when the key is missing or holds JSON null, and does not throw.
 */
package ru.mibetec.base.utils

import org.json.JSONObject

inline fun jsonObject(builder: JSONObject.() -> Unit): JSONObject =
    JSONObject().apply(builder)

fun JSONObject.getStringOrNull(name: String): String? =
    if (isNull(name)) null else jsonToString(get(name))

fun JSONObject.getIntOrNull(name: String): Int? =
    if (isNull(name)) null else  jsonToInt(get(name))

fun JSONObject.getDoubleOrNull(name: String): Double? =
    if (isNull(name)) null else jsonToDouble(get(name))

/**
 * Unlike the other getters, a value that is present but is not an object goes straight to
 * getJSONObject, which throws.
 */
fun JSONObject.getJsonObjectOrNull(name: String): JSONObject? =
    if (isNull(name)) null else getJSONObject(name)
