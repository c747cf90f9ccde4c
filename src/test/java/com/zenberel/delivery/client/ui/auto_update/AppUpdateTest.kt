/*
 * Checks how the required_app_version in the server's config decides whether the main screen gives
 * way to the required-update screen. Each test writes the property into the backend's server
 * config before Start.main runs the launcher, the splash and its initialisation, so the value is
 * in place when the server is asked.
 */
package com.zenberel.delivery.client.ui.auto_update

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A required version above the app's in the server's config opens the required-update screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AppUpdateTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun aRequiredVersionAboveTheAppsOpensTheRequiredUpdateScreen() {
        // The app is 1.82.1 (2169); the last part of the required version is a version code.
        Start.backend.start.serverConfig.addProperty("required_app_version", "1.83.2170")
        val main = Start.main()

        // With a version code of 2170 against the app's 2169, the main screen finishes and hands
        // over.
        assertTrue(main.isFinishing)
        val update = Start.open<RequiredUpdateActivity>(shadowOf(main).nextStartedActivity)
        assertEquals(
            listOf("Update the app", "This version of the app is out of date. Update it to continue.", "Update", "Problems updating? Write to us"),
            Start.texts(update)
        )
    }

    @Test
    fun aRequiredVersionNotAboveTheAppsLeavesTheMainScreen() {
        // A version code of 2169 equals the app's, and an equal one does not count as above.
        Start.backend.start.serverConfig.addProperty("required_app_version", "1.82.2169")
        val main = Start.main()

        assertEquals(false, main.isFinishing)
        // Only RequiredUpdateActivity is looked for; any other screen started here still passes.
        assertEquals(null, shadowOf(main).nextStartedActivity?.component?.className?.takeIf { it == RequiredUpdateActivity::class.java.name })
    }
}
