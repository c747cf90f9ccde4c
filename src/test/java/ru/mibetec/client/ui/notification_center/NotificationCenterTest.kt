package ru.mibetec.client.ui.notification_center

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import com.zenberel.delivery.client.ui.notification_center.NotificationCenterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider
import ru.mibetec.client.ui.notification_center.details.NotificationDetailsFragment

/** J62: from the profile, the notification centre's pages from the server; one opens; reading marks them read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NotificationCenterTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theProfileOpensTheCentreWhosePagesAndDetailsComeFromTheServerAndReadingClearsTheUnread() {
        val auth = AuthProvider.requireInstance()
        auth.loginByPhone("639171234567", "secret12").blockingGet()
        val main = Start.main()
        assertEquals(listOf("news", "promo"), Start.waitFor { auth.currentUser }.unreadNotificationsCategoryIds)

        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.bottom_navigation_profile
        Start.settle()
        Taps.tap(main.window.decorView, "Notifications")
        val centre = Start.open<NotificationCenterActivity>(shadowOf(main).nextStartedActivity)

        Start.waitFor { Taps.layOutLists(centre.window.decorView); Start.texts(centre).takeIf { "50 off your next order" in it } }
        Taps.find(centre.window.decorView) { it.id == R.id.card && it.isShown }!!.performClick()
        val details = Taps.fragment<NotificationDetailsFragment>(centre)
        Start.waitFor { Start.texts(details.requireDialog().window!!.decorView).takeIf { "Use the code on any order this week." in it } }

        assertTrue(Start.backend.notifications.notices.all { it.read })
        val maria = Start.backend.accounts.clients.first { it.id == 101L }
        assertEquals(0, maria.toProfile().getAsJsonArray("unread_notification_categories").size())
        assertTrue(Start.backend.answered.containsAll(listOf("GET notification-categories", "GET notifications", "POST mark-notifications-as-read")))
    }
}
