/*
 * Checks that SessionProvider keeps its token in the "session" SharedPreferences file. Every
 * sessions() call builds a new provider, so each read shows the value came from storage and not
 * from the instance that wrote it. Setting null must leave no session for the next provider.
 */
package ru.mibetec.base.model.session

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.model.country.Country

/**
 * The session token outlives the process, and clearing it leaves the next start without one.
 */
@RunWith(RobolectricTestRunner::class)
class SessionStorageTest {

    private fun sessions() = SessionProvider(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("session", Context.MODE_PRIVATE),
        Country.PH
    )

    @Test
    fun aSavedSessionIsReadAtTheNextStartAndAClearedOneIsGone() {
        sessions().setSession("s-1")
        assertEquals("s-1", sessions().getSession())

        sessions().setSession(null)
        assertNull(sessions().getSession())
    }
}
