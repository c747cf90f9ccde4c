package com.zenberel.delivery.client.ui.profile

import com.google.gson.JsonArray
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ProfileTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theProfileShowsTheClientAndBalanceFromTheServer() {
        Start.backend.accounts.clients[0].apply {
            balance = BigDecimal("1750.50")
            profile.add("payment_methods", JsonArray().apply { add("cash"); add("non_cash") })
        }
        val main = ProfileTab.open()
        println("TEXTS " + Start.texts(main))
        assertTrue(Start.texts(main).containsAll(listOf("+63 9171234567", "Balance", "₱1,750.50", "Top up")))
        ProfileTab.tap(main, "Payment methods")
        println("NEXT " + shadowOf(main).nextStartedActivity)
    }
}
