/*
 * Produces a message naming the table. The text is built only when the object is invoked.
 */
package ru.mibetec.base.utils

internal class TableNameMessage(private val tableName: String) : () -> String {
    override fun invoke(): String = "Printing table $tableName"
}
