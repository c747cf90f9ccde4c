package com.zenberel.delivery.client

import android.app.backup.BackupManager
import android.net.Uri
import com.zenberel.delivery.client.ui.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.mibetec.client.model.auth.AuthProvider

/**
 * J10: a login marks the app's data for backup; the session provider answers another app (the
 * host plays the global app's query) with the session the server gave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class BackupAndSessionTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theSessionProviderAnswersTheServersSessionAndABackupIsAsked() {
        val main = Start.main()
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        Start.settle()

        val session = querySession()
        assertEquals("639171234567", Start.backend.accounts.clientOf(session!!)?.phone)
        assertTrue(shadowOf(BackupManager(main)).isDataChanged)
    }

    private fun querySession(): String? =
        Start.app.contentResolver.query(Uri.parse("content://ph.speedy.express.delivery.client.session/"), null, null, null, null)!!
            .use { if (it.moveToFirst()) it.getString(0) else null }
}
