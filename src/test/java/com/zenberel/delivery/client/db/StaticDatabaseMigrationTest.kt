package com.zenberel.delivery.client.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A static database file of version 1, the oldest one the migrations handle, opens at version 33
 * through the checked-in steps, keeping what no step rebuilds.
 */
@RunWith(RobolectricTestRunner::class)
class StaticDatabaseMigrationTest {

    @Test
    fun aVersionOneFileIsMigratedToTheCurrentSchema() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The tables no step creates stand in version 1 as the current schema writes them.
        val fresh = StaticDatabase.createDatabase(context, "fresh.db")
        val untouched = fresh.openHelper.readableDatabase.query(
            "SELECT sql FROM sqlite_master WHERE sql IS NOT NULL AND tbl_name IN " +
                "('AppClientConfigEntry', 'DoorToDoorPrice', 'RoomNetworkResource')"
        ).use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList() }
        fresh.close()

        val file = context.getDatabasePath("static_PH.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            untouched.forEach { db.execSQL(it) }
            // The early steps drop these before they create them anew.
            listOf("Region", "AppServerConfig", "Tariff", "TopUpBalanceProvider", "WeightFeeSettings", "Translation")
                .forEach { db.execSQL("CREATE TABLE `$it` (`id` INTEGER)") }
            db.execSQL("INSERT INTO RoomNetworkResource VALUES ('RegionsNetworkResource', 'single', 1000)")
            db.version = 1
        }

        val database = StaticDatabase.createDatabase(context, "static_PH.db")

        assertEquals(33, database.openHelper.readableDatabase.version)
        // Kept, so the file went through the migrations rather than being rebuilt empty.
        val state = database.networkResourceStateDao().findState("RegionsNetworkResource", "single")!!
        assertEquals(1000L, state.lastSuccessfulUpdate!!.millis)
        assertEquals(emptyList<Any>(), database.regionDao().loadRegions())
    }
}
