package ru.mibetec.base.model.network

import android.view.View
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider

/** J73: calls to the backend take the session from each answer, and an answer of NOT_LOGGED_IN logs the client out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, qualifiers = "h1600dp")
class SessionEndTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun aSessionTheServerEndedLogsTheClientOutAtTheNextCall() {
        val auth = AuthProvider.requireInstance()
        auth.loginByPhone("639171234567", "secret12").blockingGet()
        val main = Start.main()
        val accounts = Start.backend.accounts
        val maria = accounts.findByPhone("639171234567")!!

        accounts.endSessions(maria)
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        Start.waitFor { Start.texts(main).takeIf { "Region" in it } }

        assertNull(auth.currentUser)
        assertTrue(Start.backend.answered.contains("GET client-profile"))
    }
}
