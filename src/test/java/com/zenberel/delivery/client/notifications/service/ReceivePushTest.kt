/*
 * Runs the app's FirebaseNotificationService against the test backend after a phone login. Three
 * RemoteMessages, for an order, a notification-centre entry and a recipient point, must each
 * become a notification in the GENERAL channel, and each push's state is reported to the backend
 * as delivered. The test then follows each notification's content intent. The order intent carries
 * its id, the centre intent leads to a details dialog with the server's text, and the point intent
 * targets DetailRecipientPointActivity. Opening the centre push moves its state to read.
 */
package com.zenberel.delivery.client.notifications.service

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import com.zenberel.delivery.client.ui.notification_center.NotificationCenterActivity
import com.zenberel.delivery.client.ui.recipient_point_detail.DetailRecipientPointActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.mibetec.client.model.auth.AuthProvider
import ru.mibetec.client.ui.notification_center.details.NotificationDetailsFragment

/** FCM hands the app's messaging service a push; the app shows it in its channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ReceivePushTest {

    /**
     * Resets TestApp's build config after each test.
     */
    @After
    fun reset() = TestApp.clearBuildConfig { true }

    /**
     * The body is the title followed by a full stop; the category key is set only when one is
     * given.
     */
    private fun push(id: String, title: String, action: String, category: String? = null) = RemoteMessage(Bundle().apply {
        putString("push_id", id)
        putString("title", title)
        putString("body", "$title.")
        putString("action", action)
        category?.let { putString("category", it) }
    })

    @Test
    fun orderPointAndNotificationPushesShowInTheAppsChannelOpenTheirScreensAndReportDelivery() {
        // Logs in before the main screen starts, so the service runs for a logged-in client.
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        Start.main()
        // create() runs the service's onCreate before any message arrives.
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()

        service.onMessageReceived(push("p-1", "Courier is on the way", """{"screen_type":"ORDER","screen_params":{"order_id":77}}"""))
        service.onMessageReceived(push("p-2", "10% off", """{"screen_type":"NOTIFICATION","screen_params":{"notification_id":5002}}""", "promo"))
        service.onMessageReceived(push("p-3", "Your parcel is near", """{"screen_type":"RECIPIENT_POINT","screen_params":{"recipient_point_id":71012}}"""))

        val manager = shadowOf(Start.app.getSystemService(NotificationManager::class.java))
        // Polls until all three notifications are posted; the checks below rely on them being in
        // the same order as the messages were received.
        val shown = Start.waitFor { manager.allNotifications.takeIf { it.size == 3 } }
        assertEquals(listOf("Courier is on the way", "10% off", "Your parcel is near"), shown.map { it.extras.getString(Notification.EXTRA_TITLE) })
        assertTrue(shown.all { it.channelId == "GENERAL" })
        // WorkManager runs the app's worker, which sends the delivery states.
        val deliveries = Start.backend.notifications.pushDeliveries
        // The backend keys delivery states by push id, so three entries means every push was
        // reported.
        Start.waitFor { deliveries.takeIf { it.size == 3 } }
        assertEquals(setOf("delivered"), deliveries.values.toSet())
        // savedIntent is the Intent held inside the notification's PendingIntent.
        val order = shadowOf(shown[0].contentIntent).savedIntent
        assertEquals(77L, order.getLongExtra("orderId", 0))

        // The second notification's intent opens the notification centre, whose details fragment
        // shows the promo's full text.
        val centre = Start.open<NotificationCenterActivity>(shadowOf(shown[1].contentIntent).savedIntent)
        val details = Taps.fragment<NotificationDetailsFragment>(centre)
        Start.waitFor { Start.texts(details.requireDialog().window!!.decorView).takeIf { "Use the code on any order this week." in it } }
        // The point's push shows once its point came from the server, and opens its details.
        val point = shadowOf(shown[2].contentIntent).savedIntent
        assertEquals(DetailRecipientPointActivity::class.java.name, point.component!!.className)
        assertEquals(71012L, point.getLongExtra(DetailRecipientPointActivity.RECIPIENT_POINT_ID_KEY, 0))
        // Opening the centre's push marks it read there.
        Start.waitFor { deliveries["p-2"]?.takeIf { it == "read" } }
        // The TestApp.LoopbackOnly refused list must still be empty at the end of the run.
        assertEquals(emptyList<Any>(), TestApp.LoopbackOnly.refused)
    }
}
