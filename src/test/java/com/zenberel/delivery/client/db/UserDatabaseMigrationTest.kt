package com.zenberel.delivery.client.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A user database file of version 1, the oldest one the migrations handle, opens at version 23
 * through the checked-in steps, with the schema the entities declare (Room checks every table on
 * open), so the draft store answers from it.
 */
@RunWith(RobolectricTestRunner::class)
class UserDatabaseMigrationTest {

    @Test
    fun aVersionOneFileIsMigratedToTheCurrentSchema() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = context.getDatabasePath("user_PH.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            // The first step drops these before it creates them anew.
            listOf("ComposeOrderFormRecord", "ComposeAddressDataRecord")
                .forEach { db.execSQL("CREATE TABLE `$it` (`id` INTEGER)") }
            db.version = 1
        }

        val database = UserDatabase.createDatabase(context, "user_PH.db")

        assertEquals(23, database.openHelper.readableDatabase.version)
        assertNull(database.composeOrderDao().loadDraft(ComposeOrderOrigin.NEW))
        database.close()
    }
}
