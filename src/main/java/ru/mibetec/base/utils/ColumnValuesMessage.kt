/*
 * Builds one line describing the cursor's current row, for example "id=5, title=abc". Every listed
 * column is read through getString.
 */
package ru.mibetec.base.utils

import android.database.Cursor

internal class ColumnValuesMessage(
    private val columnNames: Array<String>,
    private val cursor: Cursor
) : () -> String {
    override fun invoke(): String {
        val x = columnNames
            .map { columnName ->
                val index = cursor.getColumnIndex(columnName)
                "$columnName=${cursor.getString(index)}"
            }
            .joinToString(", ")
        return x
    }
}
