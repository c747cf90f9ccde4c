/*
 * Room database holding Attribution rows at schema version 2, with the enum key stored as text
 * through AttributionSourceConverter; create builds it and registers the 1-to-2 migration.
 */
package ru.mibetec.model.attribution.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import database.LocalDatabase
import database.RoomDatabaseWrapper

@Database(version = 2, entities = [Attribution::class])
@TypeConverters(AttributionSourceConverter::class)
abstract class AttributionDatabase : RoomDatabase() {

    val wrapper: DaoWrapper = DaoWrapper()

    abstract fun attributionDao(): AttributionDao

    inner class DaoWrapper : LocalDatabase, RoomDatabaseWrapper(this@AttributionDatabase)

    companion object {
        /**
         * Deletes rows whose source text is APPSFLYER; AttributionSource has only ADJUST and
         * UNKNOWN, so valueOf could not read such rows back.
         */
        val MIGRATION_1_2: Migration = migration(1, 2) { db ->
            // Remove all Appsflyer data
            db.execSQL("DELETE FROM Attribution WHERE attributionSource = 'APPSFLYER'")
        }

        /**
         * Wraps a lambda in a Room Migration covering the given version pair.
         */
        private fun migration(
            from: Int,
            to: Int,
            migrate: (SupportSQLiteDatabase) -> Unit
        ): Migration {
            return object : Migration(from, to) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    migrate(database)
                }
            }
        }

        /**
         * Without the registered migration, Room would refuse to open an existing version 1 file.
         */
        fun create(context: Context, databaseName: String): AttributionDatabase {
            return Room.databaseBuilder(context, AttributionDatabase::class.java, databaseName)
                .addMigrations(AttributionDatabase.MIGRATION_1_2)
                .build()
        }
    }
}
