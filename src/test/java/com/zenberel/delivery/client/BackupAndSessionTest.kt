package com.zenberel.delivery.client

import android.app.backup.BackupManager
import android.database.DatabaseUtils
import android.net.Uri
import com.activeandroid.sebbia.ActiveAndroid
import com.activeandroid.sebbia.internal.ModelInfo
import com.google.gson.JsonParser
import com.zenberel.delivery.client.model.User
import com.zenberel.delivery.client.ui.Start
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.mibetec.base.model.session.SessionProvider
import ru.mibetec.client.model.auth.AuthProvider

/**
 * A login marks the app's data for backup; the session provider answers another app (the
 * host plays the global app's query) with no session before a login and then with the session the
 * server gave, while the app stays logged in; an older install's
 * ActiveAndroid user is carried into the user database at the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class BackupAndSessionTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theSessionProviderAnswersNoneBeforeALoginThenTheServersSessionAndABackupIsAsked() {
        val main = Start.main()
        assertNull(querySession())
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        Start.settle()

        val session = querySession()
        assertEquals("639171234567", Start.backend.accounts.clientOf(session!!)?.phone)
        assertEquals(101L, AuthProvider.requireInstance().currentUser?.userId)
        assertTrue(shadowOf(BackupManager(main)).isDataChanged)
    }

    @Test
    fun anOlderInstallsUserIsCarriedIntoTheUserDatabaseAtTheStart() {
        // The older install: logged in on the server, its user in the ActiveAndroid database.
        val login = URL("${Start.backend.url}/api/client/2.0/login-person").openConnection() as HttpURLConnection
        login.doOutput = true
        login.outputStream.use { it.write("phone=639171234567&password=secret12".toByteArray()) }
        val session = JsonParser.parseString(login.inputStream.reader().readText()).asJsonObject.get("session").asString
        SessionProvider.getInstance().setSession(session)
        Start.app.openOrCreateDatabase("mibetec_client", 0, null).use {
            it.execSQL(ModelInfo.createTableSql(User::class.java))
            it.execSQL("INSERT INTO user (userId, name, phone, balance, payment_methods) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any>(101, "Maria", "639171234567", "1500.00", "[\"CASH\"]"))
        }

        Start.main()

        assertEquals(101L, AuthProvider.requireInstance().currentUser?.userId)
        assertEquals(0L, DatabaseUtils.queryNumEntries(ActiveAndroid.getDatabase(), "user"))
    }

    private fun querySession(): String? =
        Start.app.contentResolver.query(Uri.parse("content://ph.speedy.express.delivery.client.session/"), null, null, null, null)!!
            .use { if (it.moveToFirst()) it.getString(0) else null }
}
