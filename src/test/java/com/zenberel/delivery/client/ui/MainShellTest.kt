/*
 * Drives the main activity of the test application through bottom-navigation taps, checking shown
 * texts after each one. The new-order tab and the register button start other activities, which
 * are read from the activity's shadow. The registration result is then fed back so the greeting
 * can be checked, and the test waits until the backend has served the greeting image.
 */
package com.zenberel.delivery.client.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zenberel.delivery.client.TestApp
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

/** The bottom navigation's tabs, and the greeting panel after a registration (result code 2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MainShellTest {

    /**
     * Resets the test application's build config after every test.
     */
    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theTabsShowTheirContentAndARegistrationEndsInTheGreeting() {
        val main = Start.main()
        assertTrue(Start.texts(main).containsAll(listOf("Log in to see your orders", "My orders", "New order", "Chat", "Profile")))

        tap(main, R.id.bottom_navigation_profile)
        // The region the server's config names as current.
        assertTrue(Start.texts(main).containsAll(listOf("Region", "Metro Manila")))

        tap(main, R.id.bottom_navigation_new_order)
        // This tab does not change content. It starts the compose activity, which is read from the
        // shadow's record of started activities.
        assertEquals(ComposeOrderActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        tap(main, R.id.bottom_navigation_my_orders)
        assertTrue(Start.texts(main).contains("Log in to see your orders"))

        tap(main, R.id.bottom_navigation_profile)
        tap(main, R.id.registerButton)
        // Reading the record consumes it, so later reads see only newer starts.
        val registration = shadowOf(main).nextStartedActivityForResult
        assertEquals(RegistrationActivity::class.java.name, registration.intent.component?.className)
        assertEquals(2, registration.requestCode)
        // The registration flow ends with the new client's name.
        shadowOf(main).receiveResult(registration.intent, Activity.RESULT_OK, Intent().putExtra("user_name", "Ana"))
        // Gives the greeting time to appear before the texts are read.
        Start.settle(1200)
        // On failure, the assertion message lists every shown text.
        assertTrue(Start.texts(main).toString(), Start.texts(main).any { it.contains("Ana") })
        // Its picture comes from the server the client config names.
        Start.waitFor { Start.backend.answered.firstOrNull { it.endsWith("img/registration-popup-greetings.png") } }
    }

    /**
     * Clicks the view and then settles, so the next check sees the effect of the tap.
     */
    private fun tap(main: Activity, id: Int) {
        main.findViewById<View>(id).performClick()
        Start.settle()
    }
}
