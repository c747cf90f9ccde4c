/*
 * End-to-end Robolectric test, under TestApp, that a token passed to the messaging service's
 * onNewToken reaches the fake backend's device-token map, and that a later token updates the same
 * entry. Login comes first and Start.main() after it, and the service is created only then.
 */
package ru.mibetec.push_token

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.notifications.service.FirebaseNotificationService
import com.zenberel.delivery.client.ui.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.mibetec.client.model.auth.AuthProvider

/** The token that FCM issues to the app's messaging service reaches add-device-token, and again when it changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PushTokenJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theIssuedTokenAndEachNewOneAreSentWithAddDeviceToken() {
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        Start.main()
        // create() runs the service's onCreate, and get() returns the instance that onNewToken is
        // called on.
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        val tokens = Start.backend.notifications.deviceTokens

        service.onNewToken("fcm-token-1")
        val first = Start.waitFor { tokens.values.singleOrNull { it.token == "fcm-token-1" } }
        // The first token must be stored with service mobile_firebase and client id 101.
        assertEquals(listOf("mobile_firebase", 101L), listOf(first.service, first.clientId))

        Start.settle(1500) // the login's own resend of the current token
        service.onNewToken("fcm-token-2")
        // Reads the entry under the first token's deviceId, so the new token must replace the
        // token in that entry rather than only appear under another key.
        Start.waitFor { tokens[first.deviceId]?.takeIf { it.token == "fcm-token-2" } }
    }
}
