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

/** J74: the install source reaches the server once a client logs in, and nothing leaves this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class OwnAnalyticsTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theInstallSourceReachesTheServerAndTheOutsideSdksSendNothingBeyondThisMachine() {
        Start.main()
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()

        val source = Start.waitFor { Start.backend.core.clientSources[101L] }
        assertEquals("organic", source.get("media_source").asString)
        assertEquals(emptyList<Any>(), TestApp.LoopbackOnly.refused)
    }
}
