package com.zenberel.delivery.client.ui.profile

import com.google.gson.JsonArray
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.about.AboutActivity
import com.zenberel.delivery.client.ui.payment.payment_method.PaymentMethodsProfileActivity
import com.zenberel.delivery.client.ui.profile.unauthorized.UnauthorizedProfileFragment
import com.zenberel.delivery.client.ui.statistics.StatisticsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** J52: the profile tab, logged in with what client-profile gives, or logged out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ProfileTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theProfileShowsTheClientAndBalanceFromTheServerAndItsLinksOpenTheirScreens() {
        Start.backend.accounts.clients[0].apply {
            balance = BigDecimal("1750.50")
            profile.add("payment_methods", JsonArray().apply { add("cash"); add("non_cash") })
        }
        val main = ProfileTab.open()

        assertTrue(Start.texts(main).containsAll(listOf("+63 9171234567", "Balance", "₱1,750.50", "Top up", "Log out")))
        mapOf("Payment methods" to PaymentMethodsProfileActivity::class, "Statistics" to StatisticsActivity::class, "About the app" to AboutActivity::class)
            .forEach { (link, screen) ->
                ProfileTab.tap(main, link)
                assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            }
    }

    @Test
    fun loggedOutTheProfileOffersLoginAndRegistration() {
        val main = ProfileTab.open(login = false)

        assertTrue(main.supportFragmentManager.fragments.single() is UnauthorizedProfileFragment)
        assertTrue(Start.texts(main).containsAll(listOf("Region", "About the app")))
    }
}
