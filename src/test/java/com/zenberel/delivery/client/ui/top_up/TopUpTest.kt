/*
 * Tests the profile's top-up screen against Start.backend in three cases: a failed and then a
 * successful payment through BillingHost, the email form shown when the client has none, and a
 * retry after the server refuses an amount as below its minimum. Each test gives the client the
 * cash and non_cash payment methods before opening the profile, and TestApp's build config is
 * cleared after each test.
 */
package com.zenberel.delivery.client.ui.top_up

import android.view.View
import android.widget.TextView
import backend.ApiError
import com.google.gson.JsonArray
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.profile.BillingHost
import com.zenberel.delivery.client.ui.profile.ProfileTab
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R

/** The profile's top-up, through the server config's provider and the billing host's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class TopUpTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theBalanceRisesByTheAmountOnlyWhenThePaymentGoesThrough() {
        val client = Start.backend.accounts.clients[0]
        client.profile.add("payment_methods", JsonArray().apply { add("cash"); add("non_cash") })
        val main = ProfileTab.open()
        ProfileTab.tap(main, "Top up")
        val topUp = ProfileTab.next<TopUpBalanceActivity>(main)
        // The screen opens with ₱500 as its amount.
        assertTrue(Start.texts(topUp).containsAll(listOf("Top up the balance", "₱500")))

        // progressContainer starts the payment; BillingHost.visit then goes through the billing
        // host's page, which fails here because billing.paid has not been set.
        topUp.findViewById<View>(R.id.progressContainer).performClick()
        Start.settle()
        BillingHost.visit(topUp)
        assertTrue(Start.texts(topUp).contains("The payment failed"))
        // A failed payment leaves the balance at 1500.00.
        assertEquals("1500.00", client.balance.toPlainString())

        Start.backend.payments.billing.paid = true
        topUp.findViewById<View>(R.id.progressContainer).performClick()
        Start.settle()
        BillingHost.visit(topUp)
        // 1500.00 plus the ₱500 paid gives 2000.00, and the screen finishes itself.
        assertEquals("2000.00", client.balance.toPlainString())
        assertTrue(topUp.isFinishing)
        ProfileTab.tap(main, "Profile")
        // The profile shows the new balance with a thousands separator and no decimals.
        assertTrue(Start.texts(main).contains("₱2,000"))
    }

    @Test
    fun withoutAnEmailTheTopUpFirstAsksForOneUnderItsTitle() {
        Start.backend.accounts.clients[0].email = null
        Start.backend.accounts.clients[0].profile.add("payment_methods", JsonArray().apply { add("cash"); add("non_cash") })
        val main = ProfileTab.open()
        ProfileTab.tap(main, "Top up")
        val topUp = ProfileTab.next<TopUpBalanceActivity>(main)
        val texts = listOf(R.id.formTitleText, R.id.formSubtitleText).map { topUp.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Where to send the receipt?", "Email for the receipt"), texts)
    }

    @Test
    fun afterTheServerRefusesTheAmountAsBelowItsMinimumTheNextTapSendsTheMinimum() {
        // The server refuses each amount as below its minimum (the app knows ₱100) and keeps the amounts asked.
        val asked = CopyOnWriteArrayList<String>()
        // Every request records its amount and then fails with a min_value error on the amount
        // parameter.
        Start.backend.post("request-top-up-balance") { asked += required("amount"); throw ApiError.parameter("amount", "min_value") }
        Start.backend.accounts.clients[0].profile.add("payment_methods", JsonArray().apply { add("cash"); add("non_cash") })
        val main = ProfileTab.open()
        ProfileTab.tap(main, "Top up")
        val topUp = ProfileTab.next<TopUpBalanceActivity>(main)

        topUp.findViewById<View>(R.id.progressContainer).performClick()
        // Waits until the refusal's message appears before tapping again.
        Start.waitFor { Start.texts(topUp).takeIf { "The amount is too small" in it } }
        topUp.findViewById<View>(R.id.progressContainer).performClick()
        Start.waitFor { asked.takeIf { it.size == 2 } }
        // The first request sends the ₱500 shown, and the second sends the app's minimum of ₱100.
        assertEquals(listOf("500.00", "100.00"), asked)
    }
}
