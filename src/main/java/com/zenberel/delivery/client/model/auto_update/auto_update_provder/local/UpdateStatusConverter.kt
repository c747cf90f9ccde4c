/*
 * Room converters that save UpdateStatus by enum name and parse it back. Null stays null, and an
 * unknown name makes valueOf throw.
 */
package com.zenberel.delivery.client.model.auto_update.auto_update_provder.local

import androidx.room.TypeConverter

class UpdateStatusConverter {
    @TypeConverter
    fun toStatusString(type: UpdateStatus?): String? = type?.toString()
    @TypeConverter
    fun fromStatusString(value: String?): UpdateStatus? = value?.let { UpdateStatus.valueOf(it) }
}
