package com.zenberel.delivery.client.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class StaticDatabase {
    /**
     * Wraps any (SupportSQLiteDatabase) -> Unit function as a Migration covering startVersion to endVersion.
     */
    class MigrationCallback(startVersion: Int, endVersion: Int, private val callback: (SupportSQLiteDatabase) -> Unit) :
        Migration(startVersion, endVersion) {

        override fun migrate(database: SupportSQLiteDatabase) {
            callback(database)
        }
    }

}
