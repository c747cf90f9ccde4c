/*
 * Checks that is_order_creation_allowed set to false in the server's config puts
 * MaintenanceDialogFragment in front of ordering. It shows at the start, on the new-order tab, and
 * on repeating an order from details reached by tapping a push. A third test leaves the flag alone
 * and expects no dialog and the order form. The dialog's texts are read from its own window's
 * decor view, since the dialog does not draw in the activity's window.
 */
package com.zenberel.delivery.client.ui.maintenance_dialog

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.notifications.service.FirebaseNotificationService
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider

/** The server's config turns order creation off; the maintenance dialog shows at the start, on the order form and on repeating an order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MaintenanceTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun withOrderCreationOffTheDialogShowsOnceAtTheStartAndOnTheOrderForm() {
        Start.backend.start.serverConfig.addProperty("is_order_creation_allowed", false)
        // The controller is kept, rather than going through Start.open, so the test can pause and
        // resume the same activity later.
        val start = Robolectric.buildActivity(MainActivity::class.java, Start.splash()).setup().visible()
        Start.settle(1000)
        val main = start.get()
        assertEquals(listOf("Ordering is paused", "Ordering is not available right now.", "Please try again later.", "OK"), dialogTexts(main))

        // Once per run: the next resume shows no second one.
        start.pause().resume()
        Start.settle(1000)
        // One fragment after the resume means the first dialog is still there and no second one
        // was added.
        assertEquals(1, dialogs(main).size)

        main.findViewById<View>(R.id.bottom_navigation_new_order).performClick()
        Start.settle()
        // The tab's dialog is the second fragment, index 1, and ends in "Back" where the start's
        // ends in "OK".
        assertEquals("Back", dialogTexts(main, 1).last())
        assertEquals(false, started(main).contains(ComposeOrderActivity::class.java.name))
    }

    @Test
    fun withOrderCreationOffRepeatingAnOrderFromItsDetailsShowsIt() {
        Start.backend.start.serverConfig.addProperty("is_order_creation_allowed", false)
        // blockingGet waits until the login answer is in before the app starts.
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        Start.main()
        // The completed order's push, tapped.
        Robolectric.buildService(FirebaseNotificationService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("push_id", "p-1")
            putString("title", "Delivered")
            // The action's JSON names the order screen and order 7003, which the notification's
            // tap should open.
            putString("action", """{"screen_type":"ORDER","screen_params":{"order_id":7003}}""")
        }))
        // The service posts the notification asynchronously, so the test polls the notification
        // manager until one is there.
        val push = Start.waitFor { shadowOf(Start.app.getSystemService(NotificationManager::class.java)).allNotifications.firstOrNull() }
        // This opens the intent that the notification's PendingIntent holds, as a tap would.
        val details = Start.open<FragmentActivity>(shadowOf(push.contentIntent).savedIntent)
        // The repeat button is looked for again until findViewById stops returning null.
        Start.waitFor { details.findViewById<View>(R.id.repeatButton) }.performClick()
        Start.settle()
        assertEquals("Back", dialogTexts(details).last())
    }

    @Test
    fun withOrderCreationOnNoneShowsAndTheOrderFormOpens() {
        val main = Start.main()
        Start.settle(1000)
        assertEquals(0, dialogs(main).size)

        main.findViewById<View>(R.id.bottom_navigation_new_order).performClick()
        Start.settle()
        assertEquals(0, dialogs(main).size)
        assertEquals(true, started(main).contains(ComposeOrderActivity::class.java.name))
    }

    /**
     * Robolectric's nextStartedActivity removes each intent it returns, so this drains the queue
     * and the sequence stops at the first null. A second call sees only the activities started
     * since.
     */
    private fun started(main: MainActivity) =
        generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()

    /**
     * Only fragments added directly to the activity's fragment manager are counted, not nested
     * ones.
     */
    private fun dialogs(main: FragmentActivity) = main.supportFragmentManager.fragments.filterIsInstance<MaintenanceDialogFragment>()

    private fun dialogTexts(main: FragmentActivity, index: Int = 0) = Start.texts(dialogs(main)[index].dialog!!.window!!.decorView)
}
