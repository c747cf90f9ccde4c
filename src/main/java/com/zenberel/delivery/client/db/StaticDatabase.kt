/*
 * Defines the Room database that holds static per-country data and builds it with a chain of
 * versioned migrations. createDatabase opens a file by name and applies the migrations from the
 * list in version order. When no migration path exists, it drops and recreates the tables instead.
 * Each migration object is a plain function over SupportSQLiteDatabase, which createMigration
 * binds to a version pair through MigrationCallback. Callers get the inner Wrapper, which exposes
 * the database as AppDatabase.
 */
package com.zenberel.delivery.client.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.UpdateInfoDao
import database.AppDatabase
import database.NetworkResourceStateDao
import database.RoomDatabaseWrapper
import data.insurance.InsuranceTemplateStorage
import ru.mibetec.base.translations.local.TranslationDao
import ru.mibetec.client.model.experiments.local.ExperimentsStorage
import ru.mibetec.model.appconfig.client.local.AppClientConfigStorage
import ru.mibetec.model.appconfig.server.local.AppConfigLocalDataSource
import ru.mibetec.model.region.local.RegionDao
import ru.mibetec.model.vehicle_type.local.VehicleTypeDao
import app.tariff.db.RoomSyveViaConverter
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room generates the concrete subclass, and each abstract accessor below returns a DAO or storage
 * that works on this database's tables.
 */
abstract class StaticDatabase : RoomDatabase() {

    abstract fun translationsDao(): TranslationDao
    abstract fun regionDao(): RegionDao
    abstract fun syveViaDao(): RoomSyveViaConverter
    abstract fun appServerConfigDao(): AppConfigLocalDataSource
    abstract fun appClientConfigDao(): AppClientConfigStorage
    abstract fun vehicleTypeDao(): VehicleTypeDao
    abstract fun networkResourceStateDao(): NetworkResourceStateDao
    abstract fun updateInfoDao(): UpdateInfoDao
    abstract fun experimentsDao(): ExperimentsStorage
    abstract fun insuranceTemplatesDao(): InsuranceTemplateStorage

    companion object {
        fun createDatabase(context: Context, databaseName: String): StaticDatabase {
            // allowMainThreadQueries stops Room from throwing when a query runs on the main
            // thread. fallbackToDestructiveMigration drops and recreates every table, losing its
            // data, when the file's version has no path to the current one. Each call builds a new
            // instance.
            return Room.databaseBuilder(context, StaticDatabase::class.java, databaseName).allowMainThreadQueries().fallbackToDestructiveMigration()
                .addMigrations(*migrations.toTypedArray())
                .build()
        }

        // Wraps a schema-changing block into a migration between two schema versions.
        private fun createMigration(oldVersion: Int, newVersion: Int, block: SupportSQLiteDatabase.() -> Unit): androidx.room.migration.Migration {
            // In Kotlin a receiver lambda type and (SupportSQLiteDatabase) -> Unit are
            // interchangeable, so the migration objects pass in unchanged.
            return MigrationCallback(oldVersion, newVersion, block)
        }

        /**
         * Room chains these entries by start and end version, so each start must equal the
         * previous end. The 3→5 entry crosses version 4 in a single step. Object names are offset
         * from the versions they serve; for example, Migration4 runs 5→6.
         */
        val migrations: List<androidx.room.migration.Migration> = listOf(
            createMigration(1, 2, Migration1),
            createMigration(2, 3, StaticDatabaseMigration2),
            createMigration(3, 5, StaticDatabaseMigration3),
            createMigration(5, 6, Migration4),
            createMigration(6, 7, Migration5),
            createMigration(7, 8, Migration6),
            createMigration(8, 9, Migration7),
            createMigration(9, 10, Migration8),
            createMigration(10, 11, Migration9),
            createMigration(11, 12, Migration10),
            createMigration(12, 13, Migration11),
            createMigration(13, 14, Migration12),
            createMigration(14, 15, Migration13),
            createMigration(15, 16, Migration14),
            createMigration(16, 17, Migration15),
            createMigration(17, 18, Migration16),
            createMigration(18, 19, StaticDatabaseMigration17),
            createMigration(19, 20, StaticDatabaseMigration18),
            createMigration(20, 21, StaticDatabaseMigration19),
            createMigration(21, 22, StaticDatabaseMigration20),
            createMigration(22, 23, StaticDatabaseMigration21),
            createMigration(23, 24, StaticDatabaseMigration22),
            createMigration(24, 25, StaticDatabaseMigration23),
            createMigration(25, 26, StaticDatabaseMigration24),
            createMigration(26, 27, StaticDatabaseMigration25),
            createMigration(27, 28, StaticDatabaseMigration26),
            createMigration(28, 29, StaticDatabaseMigration27),
            createMigration(29, 30, StaticDatabaseMigration28),
            createMigration(30, 31, StaticDatabaseMigration29),
            createMigration(31, 32, StaticDatabaseMigration30),
            createMigration(32, 33, StaticDatabaseMigration31)
        )
    }

    /**
     * Built once per database instance, so every caller holding this instance shares one wrapper.
     */
    val wrapper = Wrapper()

    /**
     * As an inner class it holds the enclosing database, and it is the object DatabaseProvider
     * returns as AppDatabase.
     */
    inner class Wrapper : RoomDatabaseWrapper(this@StaticDatabase), AppDatabase

    /**
     * Wraps any (SupportSQLiteDatabase) -> Unit function as a Migration covering startVersion to endVersion.
     */
    class MigrationCallback(startVersion: Int, endVersion: Int, private val callback: (SupportSQLiteDatabase) -> Unit) :
        Migration(startVersion, endVersion) {

        /**
         * Passes Room's database straight to the function; any SQL error the function throws
         * leaves migrate and stops the open.
         */
        override fun migrate(database: SupportSQLiteDatabase) {
            callback(database)
        }
    }
}
