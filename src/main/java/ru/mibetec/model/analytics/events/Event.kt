/*
 * Base class for analytics events. A subclass declares constructor properties marked with
 * AnalyticsField or IndexedAnalyticsField. The lazy parameters map reads those properties by
 * reflection, normalizes enums and dates, and drops nulls. parametersBundle then copies that map
 * into an Android Bundle according to each value's type.
 */
package ru.mibetec.model.analytics.events

import android.os.Bundle
import app.util.date.formatDate
import app.util.date.formatDateTime
import org.joda.time.DateTime
import org.joda.time.LocalDate
import ru.mibetec.base.utils.CrashReporter
import ru.mibetec.base.utils.toLowerCaseUs
import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.IndexedAnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

abstract class Event constructor(
        val name: String,
        val alternativeNames: Map<AnalyticsSystemType, String> = mapOf(),
        val systems: List<AnalyticsSystemType> = listOf(AnalyticsSystemType.FIREBASE, AnalyticsSystemType.AMPLITUDE),
        val behavior: Behavior = Behavior.REPEATABLE
) {

    /**
     * A name over 40 characters is only reported to CrashReporter, and the event is still created.
     */
    init {
        if(name.length > 40) {
            CrashReporter.logError(Exception("Event name is too long ($name)"))
        }
    }

    /**
     * Only fields declared on the runtime class are scanned, not inherited ones. For example,
     * AddPointTappedEvent(CREATE, 2) yields context="create" and point_index=2.
     */
    open val parameters: Map<String, Any> by lazy {
        val params = HashMap<String, Any>()
        for (field in javaClass.declaredFields) {
            val annotatedField = field.annotations.filterIsInstance<AnalyticsField>().firstOrNull()
            if (annotatedField != null) {
                val key = annotatedField.value
                field.isAccessible = true
                val value = normalizeValue(field.get(this))
                if (value != null) params[key] = value
            }
            // Each list element gets its own key, made of the prefix plus startIndex plus its
            // position. With prefix "p", startIndex 1 and two elements, the keys are p1 and p2,
            // and null elements are skipped.
            val indexedAnnotatedField = field.annotations.filterIsInstance<IndexedAnalyticsField>().firstOrNull()
            if (indexedAnnotatedField != null) {
                val prefix = indexedAnnotatedField.value
                val startIndex = indexedAnnotatedField.startIndex
                field.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                val list = field.get(this) as List<Any>
                list.forEachIndexed { index, value ->
                    val key = prefix + (startIndex + index)
                    val normalizedValue = normalizeValue(value)
                    if (normalizedValue != null) params[key] = normalizedValue
                }
            }
        }
        params
    }

    /**
     * Accepts only String, Int, Long, Float, Double and Boolean values; any other type throws
     * IllegalStateException the first time the bundle is read.
     */
    open val parametersBundle: Bundle by lazy {
        Bundle().apply {
            for (entry in parameters.entries) {
                when(entry.value) {
                    is String -> putString(entry.key, entry.value as String)
                    is Int -> putInt(entry.key, entry.value as Int)
                    is Long -> putLong(entry.key, entry.value as Long)
                    is Float -> putFloat(entry.key, entry.value as Float)
                    is Double -> putDouble(entry.key, entry.value as Double)
                    is Boolean -> putBoolean(entry.key, entry.value as Boolean)
                    else -> throw IllegalStateException("Unknown value type: ${entry.value::class}")
                }
            }
        }
    }

    /**
     * Enums become lowercase names, so SAME_DAY_WIDE_INTERVAL becomes same_day_wide_interval.
     * LocalDate and DateTime become formatted strings, and anything else passes through unchanged,
     * including null.
     */
    private fun normalizeValue(value: Any?): Any? {
        return when (value) {
            is Enum<*> -> value.name.toLowerCaseUs()
            is LocalDate -> value.formatDate()
            is DateTime -> value.formatDateTime()
            else -> value
        }
    }

    /**
     * Stored in behavior, which defaults to REPEATABLE.
     */
    enum class Behavior {
        REPEATABLE,
        SINGLE,
        SINGLE_PER_LAUNCH
    }

}
