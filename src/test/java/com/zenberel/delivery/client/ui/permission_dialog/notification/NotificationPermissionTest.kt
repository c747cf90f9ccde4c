/*
 * Runs the notification permission panel end to end, with notifications switched off in
 * Robolectric's NotificationManager shadow. explainer() takes the app from the splash through the
 * region choice to the panel on the main screen. turnOn() then presses its accept button. One test
 * grants the permission beforehand and expects the panel to close with no new activity. Another
 * answers the permission request with a denial and expects the app's notification settings to
 * open. A third reaches the same panel from order details, opened through a push notification's
 * content intent.
 */
package com.zenberel.delivery.client.ui.permission_dialog.notification

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.notifications.service.FirebaseNotificationService
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import com.zenberel.delivery.client.ui.select_region.SelectRegionActivity
import com.zenberel.delivery.client.ui.select_region.SelectRegionTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider

/**
 * From order details, opened by the order's push: the panel asks, allowing asks the runtime permission.
 * With notifications off, the start's notification explainer follows the region; allow asks
 * the runtime permission (the host grants it) and goes on, deny leads to the system settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NotificationPermissionTest {

    /**
     * Restores the default build config after every test.
     */
    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun allowAsksThePermissionAndGoesOn() {
        val main = explainer()
        // The permission is granted before the press. Pressing Turn on then closes the panel and
        // starts no activity, which both assertions check.
        shadowOf(Start.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        turnOn(main)

        assertEquals(null, main.supportFragmentManager.findFragmentByTag("notificationPermissionFragment"))
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun denyLeadsToTheSettings() {
        val main = explainer()
        turnOn(main)
        // Without a grant, pressing Turn on starts a separate activity that requests the runtime
        // permission. The test opens it so it can answer that request.
        val dexter = Start.open<Activity>(shadowOf(main).nextStartedActivity)
        val asked = shadowOf(dexter).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // Answers the request as denied, as a user refusing the system prompt would.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Waits up to a second so the denial's follow-up work, closing the panel and starting
        // settings, can run.
        Start.settle(1000)

        assertEquals(null, main.supportFragmentManager.findFragmentByTag("notificationPermissionFragment"))
        // A denial leads to the system's notification settings screen for the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun orderDetailsAskForThePermission() {
        val manager = shadowOf(Start.app.getSystemService(NotificationManager::class.java))
        manager.setNotificationsEnabled(false)
        // Logs in first, so the push opens the order's details.
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        Start.main()
        // Hands the service a push as Firebase would deliver it. Its action JSON names the order
        // screen for order 7001.
        Robolectric.buildService(FirebaseNotificationService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Order 7001")
            putString("action", """{"screen_type":"ORDER","screen_params":{"order_id":7001}}""")
        }))
        // Waits until the service has posted a notification, then opens the activity its content
        // intent would start.
        val details = Start.open<FragmentActivity>(shadowOf(Start.waitFor { manager.allNotifications.firstOrNull() }.contentIntent).savedIntent)
        assertTrue("Order 7001" in Start.texts(details))

        val panel = Taps.fragments(details).single { it.tag == "notificationPermissionFragment" } as DialogFragment
        assertEquals(listOf("Notifications", "Turn on notifications to follow your deliveries", "Turn on", "Later"), Start.texts(panel.dialog!!.window!!.decorView))
        // As on the start screen, pressing Turn on starts the activity that asks for the runtime
        // permission.
        panel.dialog!!.findViewById<View>(R.id.acceptButton).performClick()
        Start.settle(1000)
        val dexter = Start.open<Activity>(shadowOf(details).nextStartedActivity)
        val asked = shadowOf(dexter).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // The host grants it; the panel goes.
        shadowOf(Start.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        Start.settle(1000)
        assertEquals(null, Taps.fragments(details).firstOrNull { it.tag == "notificationPermissionFragment" })
    }

    private fun explainer(): MainActivity {
        shadowOf(Start.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Starts the main activity from the splash intent and makes it visible, so its dialogs
        // attach to a shown window.
        val start = Robolectric.buildActivity(MainActivity::class.java, Start.splash()).setup().visible()
        Start.settle()
        // The main activity first sends the user to region selection, and the first region in the
        // list is picked.
        SelectRegionTest.pick(Start.open<SelectRegionActivity>(shadowOf(start.get()).nextStartedActivity), 0)
        // Pausing and resuming returns the main activity to the foreground, as coming back from
        // region selection does. After that the panel is expected.
        start.pause().resume()
        Start.settle(1000)
        // The cast fails the test if no fragment carries the panel's tag.
        val panel = start.get().supportFragmentManager.findFragmentByTag("notificationPermissionFragment") as DialogFragment
        assertEquals(listOf("Notifications", "Turn on notifications to follow your deliveries", "Turn on", "Later"), Start.texts(panel.dialog!!.window!!.decorView))
        return start.get()
    }

    /**
     * Presses the panel's accept button and lets the resulting work and activity starts run.
     */
    private fun turnOn(main: MainActivity) {
        (main.supportFragmentManager.findFragmentByTag("notificationPermissionFragment") as DialogFragment)
            .dialog!!.findViewById<View>(R.id.acceptButton).performClick()
        Start.settle(1000)
    }
}
