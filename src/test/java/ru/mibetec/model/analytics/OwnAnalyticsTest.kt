package ru.mibetec.model.analytics

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.mibetec.client.model.auth.AuthProvider

/** J74: the install source reaches the server for the logged-in client, and nothing leaves this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class OwnAnalyticsTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theInstallSourceReachesTheServerAndTheOutsideSdksSendNothingBeyondThisMachine() {
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        Start.main()

        val source = Start.waitFor { Start.backend.core.clientSources[101L] }
        assertEquals("organic", source.get("media_source").asString)
        assertEquals(emptyList<Any>(), TestApp.LoopbackOnly.refused)
    }
}
