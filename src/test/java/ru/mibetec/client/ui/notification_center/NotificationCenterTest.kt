/*
 * Logs a client in, adds one unread promo notice to the test backend, opens the notification
 * centre from the profile tab, and checks the promo page against the server's notices. It then
 * opens one card's details dialog, checks that every notice is marked read, and swipes to the news
 * page's empty state. The page helper finds the visible page fragment for a category, so each
 * lookup works the same after the pager moves.
 */
package ru.mibetec.client.ui.notification_center

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import backend.Notice
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import com.zenberel.delivery.client.ui.notification_center.NotificationCenterActivity
import notificationmodel.NotificationCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider
import ru.mibetec.client.ui.notification_center.details.NotificationDetailsFragment
import ru.mibetec.client.ui.notification_center.page.NotificationCenterPageFragment

/** From the profile, the notification centre's pages from the server; a promo opens; reading marks them read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NotificationCenterTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    /** The shown page of the category. */
    private fun page(centre: NotificationCenterActivity, category: String): View = Start.waitFor {
        // Only a fragment whose view is shown and whose "category" argument matches is taken, so
        // the lambda yields null until the pager has laid out that page; the !! means a page
        // fragment without that argument throws instead of being skipped.
        Taps.fragments(centre).filterIsInstance<NotificationCenterPageFragment>()
            .firstOrNull { it.view?.isShown == true && it.requireArguments().getParcelable<NotificationCategory>("category")!!.value == category }?.view
    }

    @Test
    fun theProfileOpensTheCentreWhosePagesAndDetailsComeFromTheServerAndReadingClearsTheUnread() {
        val auth = AuthProvider.requireInstance()
        // The login must finish before Start.main(), so the main screen starts as this client with
        // the unread categories below.
        auth.loginByPhone("639171234567", "secret12").blockingGet()
        // The notice has no image and an empty attachment list, which makes it the plain card
        // among the promos.
        val plain = """{"client_push_id": 5004, "category": "promo", "title": "No courier fee today", "body": "On every order.", "image_url": null, "attachments": []}"""
        // 101 is the same client id looked up at the end; the false leaves the notice unread.
        Start.backend.notifications.add(Notice(101, JsonParser.parseString(plain).asJsonObject, false))
        val main = Start.main()
        // Only a promo notice was added, so "news" must come from notices the backend already
        // held; both categories have to show as unread before the centre opens.
        assertEquals(listOf("news", "promo"), Start.waitFor { auth.currentUser }.unreadNotificationsCategoryIds)
        // The news category has no notices left to list.
        Start.backend.notifications.notices.removeIf { it.category == "news" }

        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.bottom_navigation_profile
        Start.settle()
        Taps.tap(main.window.decorView, "Notifications")
        // The centre is the activity the main screen started when "Notifications" was tapped.
        val centre = Start.open<NotificationCenterActivity>(shadowOf(main).nextStartedActivity)

        val promo = page(centre, "promo")
        // Lists are laid out again on each try, because a card's texts only show up after its
        // RecyclerView binds; "50 off your next order" is a promo the backend already held, not
        // the notice added above.
        val promos = Start.waitFor { Taps.layOutLists(promo); Start.texts(promo).takeIf { "50 off your next order" in it } }
        assertTrue(promos.toString(), promos.containsAll(listOf("No courier fee today", "Code: SPEEDY10")))
        assertFalse(promos.contains("No notifications yet"))
        // The card is found by id and by its texts, so the details that open belong to that promo;
        // the !! fails the test if no card matches.
        Taps.find(promo) { it.id == R.id.card && "50 off your next order" in Start.texts(it) }!!.performClick()
        val details = Taps.fragment<NotificationDetailsFragment>(centre)
        // The dialog text is not on the card, so seeing it shows the details were fetched on their
        // own.
        Start.waitFor { Start.texts(details.requireDialog().window!!.decorView).takeIf { "Use the code on any order this week." in it } }

        // Opening the centre marks every remaining notice read, including the one added at the
        // start.
        assertTrue(Start.backend.notifications.notices.all { it.read })
        val maria = Start.backend.accounts.clients.first { it.id == 101L }
        assertEquals(0, maria.toProfile().getAsJsonArray("unread_notification_categories").size())
        // The backend records each request it answered, which shows the categories, the list and
        // the mark-as-read call all reached it.
        assertTrue(Start.backend.answered.containsAll(listOf("GET notification-categories", "GET notifications", "POST mark-notifications-as-read")))

        // Page 1 is the news page, and its notices were removed at the start.
        centre.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        Start.waitFor { Start.texts(page(centre, "news")).takeIf { "No news yet" in it } }
    }
}
