/*
 * Turns one cursor column into a Kotlin value chosen by its field type. Any other type, such as a
 * blob column, throws IllegalStateException.
 */
package ru.mibetec.base.utils

import android.database.Cursor

internal class ColumnValueParser(private val cursor: Cursor) : (Int, Int) -> Any? {
    override fun invoke(index: Int, columnType: Int): Any? = when (columnType) {
        Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(index)
        Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(index)
        Cursor.FIELD_TYPE_STRING -> cursor.getString(index)
        Cursor.FIELD_TYPE_NULL -> null
        else -> throw IllegalStateException("Unknown column type $columnType")
    }
}
