/*
 * Stores AttributionSource as its constant name; nulls pass through both ways.
 */
package ru.mibetec.model.attribution.local

import androidx.room.TypeConverter

class AttributionSourceConverter {
    @TypeConverter
    fun sourceToString(type: AttributionSource?): String? {
        return type?.toString()
    }

    @TypeConverter
    fun sourceFromString(value: String?): AttributionSource? {
        // valueOf throws on unknown text.
        return value?.let { AttributionSource.valueOf(it) }
    }
}
