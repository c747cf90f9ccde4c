package ru.mibetec.base.utils

import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.recreateTableWithoutColumns(tableName: String, newCreateCommand: String, vararg columnsToDelete: String) {
    // The kept columns are the old ones minus those being deleted. The new CREATE statement must
    // still define each kept column, or the INSERT fails.
    val columnNames = getColumnNames(tableName)
        .filterNot { columnsToDelete.contains(it) }

    val oldTable = tableName
    val newTable = "${tableName}_new"
    // The first occurrence of tableName in the command, the table name itself, is replaced with the _new name.
    execSQL(newCreateCommand.replaceFirst(oldTable, newTable))
    // Quotes every name, so the list [id, name] becomes "id","name".
    val namesField = columnNames.joinToString(prefix = "\"", postfix = "\"", separator = "\",\"")
    execSQL("INSERT INTO $newTable ($namesField) SELECT $namesField FROM $oldTable")
    execSQL("DROP TABLE $oldTable")
    execSQL("ALTER TABLE $newTable RENAME TO $oldTable")
}

fun SupportSQLiteDatabase.recreateTableWithColumn(
    tableName: String,
    newCreateCommand: String,
    columnName: String,
    value: Any?
) = recreateTableWithColumns(
    tableName,
    newCreateCommand,
    columnName to value
)

fun SupportSQLiteDatabase.recreateTableWithColumns(
    tableName: String,
    newCreateCommand: String,
    vararg columns: Pair<String, Any?>
) {
    // The list is mutable because placeholder entries for added columns are inserted into it
    // below.
    val oldNames = getColumnNames(tableName).toMutableList()

    val oldNamesWithQuote = oldNames.map { "\"$it\"" }.toMutableList()

    val oldTable = tableName
    val newTable = "${tableName}_new"
    execSQL(newCreateCommand.replaceFirst(oldTable, newTable))
    // Names are read back from the created table, so newNames follows the new schema's column
    // order.
    val newNames = getColumnNames(newTable)
    val namesField = newNames.joinToString(prefix = "\"", postfix = "\"", separator = "\",\"")

    for (index in newNames.indices) {
        // Inserting at the same index keeps oldNames and oldNamesWithQuote parallel. For old
        // [id,name] and new [id,age,name] with age to 0, this selects "id",0 AS 'age',"name".
        if (!oldNames.contains(newNames[index])) {
            // A column that is new to the schema must have a matching pair in columns, or the
            // migration stops with an error.
            val column = columns.firstOrNull { it.first == newNames[index] }
                ?: error("Column ${newNames[index]} not found in newCreateCommand, check your spelling")

            // The default is written into the SELECT as a literal. Int, Double, String, null and
            // Boolean (as 1 or 0) are supported, and any other type raises an error.
            val columnValue = when (val value = column.second) {
                is String -> "'$value'"
                is Int -> value.toString()
                is Double -> value.toString()
                is Boolean -> if (value) "1" else "0"
                null -> "NULL"
                else -> error("Unknown type: $value")
            }

            oldNames.add(index, column.first)
            oldNamesWithQuote.add(index, "${columnValue} AS '${column.first}'")
        }
    }

    // Only columns of the new schema are selected, so old columns it leaves out are dropped from
    // the copy.
    val oldNamesField = newNames.joinToString(",") { name -> oldNamesWithQuote[oldNames.indexOf(name)] }

    execSQL("INSERT INTO $newTable ($namesField) SELECT $oldNamesField FROM $oldTable")
    execSQL("DROP TABLE $oldTable")
    execSQL("ALTER TABLE $newTable RENAME TO $oldTable")
}

fun SupportSQLiteDatabase.getColumnNames(tableName: String): List<String> =
    mutableListOf<String>().also {
        query("pragma table_info($tableName)").use { cursor ->
            val nameColumnIndex = cursor.getColumnIndex("name")

            while (cursor.moveToNext()) {
                val name = cursor.getString(nameColumnIndex)
                it.add(name)
            }
        }
    }
