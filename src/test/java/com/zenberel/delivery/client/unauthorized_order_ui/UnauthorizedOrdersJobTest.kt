/*
 * Drives the app's main screen while logged out and checks that the orders tab is its only
 * fragment and shows the expected texts. The clickable spans inside the authorize text are clicked
 * in their order in the text, and after each click the started activity is taken from
 * Robolectric's queue. A tap on the create-order button must then start the order form.
 */
package com.zenberel.delivery.client.unauthorized_order_ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.LoginActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R

/** Logged out, the orders tab offers login, registration and a new order, each opening its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class UnauthorizedOrdersJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theLoggedOutOrdersTabOpensLoginRegistrationAndTheOrderForm() {
        val main = Start.main()
        assertTrue(main.supportFragmentManager.fragments.single() is UnauthorizedOrdersFragment)
        assertTrue(Start.texts(main).containsAll(listOf("Orders", "Log in to see your orders", "Log in or sign up", "Create order")))

        val links = main.findViewById<TextView>(R.id.authorizeTextView)
        // Collects every ClickableSpan across the whole text; their order in the text fixes the
        // expected order, login first and registration second.
        val spans = (links.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Reading nextStartedActivity right after each onClick pairs each span with the one screen
        // it opened; reading it later would mix the two starts up.
        val opened = spans.map { span ->
            span.onClick(links)
            shadowOf(main).nextStartedActivity.component!!.className
        }
        main.findViewById<TextView>(R.id.createOrderButton).performClick()
        // Pending work after the click runs before the started activity is read, so the last check
        // sees the order form.
        Start.settle()

        assertEquals(listOf(LoginActivity::class.java.name, RegistrationActivity::class.java.name), opened)
        assertEquals(ComposeOrderActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
