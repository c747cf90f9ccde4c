package com.zenberel.delivery.client.ui.splash

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.mibetec.client.model.auth.AuthProvider

/**
 * The program starts as Android starts it: the manifest's App (the test build, its API address
 * pointing at the backend stand-in), then the launcher alias opens the splash, whose start-up
 * initialisation completes against the server, and then the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AppStartTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theLauncherOpensTheMainScreenOnceTheInitialisationCompletes() {
        val main = Start.main()

        assertEquals(MainActivity::class.java, main.javaClass)
        assertTrue(Start.initialized(main))
        assertTrue(Start.backend.answered.containsAll(startCalls))
        assertEquals(false, main.isFinishing)
        assertEquals(emptyList<Any>(), TestApp.LoopbackOnly.refused)
    }

    @Test
    fun aLoggedInClientStartsWithTheirProfileAndCards() {
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()

        val main = Start.main()

        assertTrue(Start.initialized(main))
        assertTrue(Start.backend.answered.containsAll(startCalls + listOf("GET bank-cards", "GET client-profile")))
        assertEquals("Maria", AuthProvider.requireInstance().currentUser?.name)
    }

    private val startCalls = listOf(
        "GET config", "GET client-side-config", "GET translations", "GET vehicle-types", "GET available-experiments"
    )
}
