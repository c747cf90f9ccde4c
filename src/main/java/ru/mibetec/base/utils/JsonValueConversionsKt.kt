package ru.mibetec.base.utils

/**
 * Reads a JSON value as a string the way org.json's getString does: strings as they are, other
 * values by their text.
 */
internal fun jsonToString(value: Any?): String? = when (value) {
    is String -> value
    null -> null
    else -> value.toString()
}

/** A number, or a string holding one, as an Int; null for anything else. */
internal fun jsonToInt(value: Any?): Int? = when (value) {
    is Int -> value
    is Number -> value.toInt()
    is String -> value.toDoubleOrNull()?.toInt()
    else -> null
}

/** A number, or a string holding one, as a Double; null for anything else. */
internal fun jsonToDouble(value: Any?): Double? = when (value) {
    is Double -> value
    is Number -> value.toDouble()
    is String -> value.toDoubleOrNull()
    else -> null
}
