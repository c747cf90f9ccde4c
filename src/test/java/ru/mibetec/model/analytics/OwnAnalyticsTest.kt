/*
 * Starts the whole app under TestApp against Start's backend and checks what the app's own
 * analytics delivers there. Both tests end by requiring that TestApp.LoopbackOnly.refused is
 * empty.
 */
package ru.mibetec.model.analytics

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.orders.compose.OrderForm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.mibetec.client.model.auth.AuthProvider

/** The app's own events and the install source reach the server, and nothing leaves this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class OwnAnalyticsTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theInstallSourceReachesTheServerOnceAndTheOutsideSdksSendNothingBeyondThisMachine() {
        Start.main()
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()

        // waitFor returns the client source recorded for user 101 once it is present.
        val source = Start.waitFor { Start.backend.core.clientSources[101L] }
        assertEquals("organic", source.get("media_source").asString)
        // A second login for the same user must not post the source again. settle(6000) lets
        // pending work run before the POST count is read.
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        Start.settle(6000)
        assertEquals(1, Start.backend.answered.count { it == "POST set-client-source" })
        assertEquals(emptyList<Any>(), TestApp.LoopbackOnly.refused)
    }

    @Test
    fun openingTheOrderFormAndPickingAnAddressReachTheServerWithTheirParameters() {
        Start.backend.start.clientConfig["is_track_all_events_enabled"] = "true"
        OrderForm.pickAddress(OrderForm.open(), 0, "Ayala Avenue")

        val opening = Start.waitFor { Start.backend.core.formOpenings.firstOrNull() }
        // The form opening must carry the create context, the organic source and user id 101, all
        // read as strings.
        assertEquals(listOf("create", "organic", "101"), listOf("google_analytics_context", "utm_source", "user_id").map { opening.get(it).asString })
        val typed = Start.waitFor { Start.backend.core.events.firstOrNull { it.get("event_name").asString == "filling-address" } }
        // Picking point 0 with this name yields a filling-address event whose data holds the name,
        // the asap form type and point number 0.
        assertEquals(listOf("Ayala Avenue", "asap", "0"), listOf("address-name", "form-type", "point-number").map { typed.getAsJsonObject("event_data").get(it).asString })
        assertEquals(emptyList<Any>(), TestApp.LoopbackOnly.refused)
    }
}
