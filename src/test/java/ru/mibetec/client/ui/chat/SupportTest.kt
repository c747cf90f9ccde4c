/*
 * Drives the support features through the app with a fake backend and Intercom's test client. The
 * first test opens the chat tab. The second logs out and back in and checks the user attributes
 * sent to the chat, including a balance that does not fit in an Int. The last two rate a delivery
 * with five stars, reached from a push notification. rateFiveStars walks the shared path from push
 * to sent rating. One test then follows the store dialog, and the other enables in-app review on a
 * host where the review library refuses. Several tests also assert that TestApp.LoopbackOnly
 * refused nothing.
 */
package ru.mibetec.client.ui.chat

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.User
import com.zenberel.delivery.client.notifications.service.FirebaseNotificationService
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import com.zenberel.delivery.client.ui.profile.authorized.ProfileFragment
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersFragment
import io.intercom.android.sdk.Intercom
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.alerts.DAlertDialog
import ru.mibetec.client.model.auth.AuthProvider

/** Support from the start: the support chat (Intercom's stand-in), rate the app after rating a delivery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SupportTest {

    /**
     * Resets TestApp's build config after each test.
     */
    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun chatTabOpensTheChatWithTheUsersAttributes() {
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        val main = Start.main()
        // Cleared so the wait below matches only requests made after the chat tab is opened.
        Start.backend.answered.clear()
        main.findViewById<android.view.View>(R.id.bottom_navigation_chat).performClick()

        val chat = Intercom.client()
        // The profile request has to be answered before the messenger can show with the user's
        // attributes.
        Start.waitFor { Start.backend.answered.firstOrNull { it == "GET intercom-client-profile" } }
        Start.settle()
        assertEquals(1, chat.messengerShown)
        // Drains every activity started on the application, so the check holds whatever order they
        // started in.
        val started = generateSequence { shadowOf(Start.app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(Intercom.IntercomMessengerActivity::class.java.name in started)
        // The user id 101 is passed as a string for the id, while the attributes below carry it as
        // a Long.
        assertEquals("101", chat.userId)
        assertEquals(mapOf("name" to "Maria Santos", "phone" to "639171234567", "email" to "maria@mail.example",
            "user_id" to 101L, "is_person" to true, "balance" to 1500L), chat.attributes.attributes)
        // The test expects TestApp.LoopbackOnly to have refused nothing.
        assertEquals(emptyList<Any>(), TestApp.LoopbackOnly.refused)
    }

    @Test
    fun loggingInAgainSendsTheUsersAttributesToTheChat() {
        // Logged out and in again from the orders tab, the user's attributes reach the chat, a balance past 32 bits as a whole number.
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        // 3,000,000,000 is larger than Int.MAX_VALUE (2,147,483,647), so truncating to an Int
        // would give a wrong value.
        Start.backend.accounts.findByPhone("639171234567")!!.balance = BigDecimal("3000000000")
        val main = Start.main()
        User.tap(main.findViewById(R.id.bottom_navigation_profile))
        User.tap(User.screen(main, ProfileFragment::class.java).requireView().findViewById(R.id.logoutButton))
        // Logging out needs the confirmation dialog's positive button.
        User.tap(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.profile_logout_confirmation_positive))
        User.tap(main.findViewById(R.id.bottom_navigation_my_orders))
        val link = User.screen(main, UnauthorizedOrdersFragment::class.java).requireView().findViewById<TextView>(R.id.authorizeTextView)
        val spanned = link.text as Spanned
        // The login link is a ClickableSpan inside the text, picked out by the span whose text is
        // "Log in".
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .single { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) == "Log in" }.onClick(link)
        Start.backend.answered.clear()
        // Only the activity opened by the link is logged into, so the attributes come from this
        // second login.
        User.logIn(Start.open(User.next(main)))

        Start.waitFor { Start.backend.answered.firstOrNull { it == "GET intercom-client-profile" } }
        Start.settle()
        // The balance arrives whole as a Long, with no rounding or truncation.
        assertEquals(3000000000L, Intercom.client().attributes.attributes["balance"])
    }

    @Test
    fun fiveStarsLeadToTheStoreListing() {
        val rate = rateFiveStars()
        // The send shows a progress dialog first; the rate-app dialog comes after the answer.
        val dialog = Start.waitFor { ShadowDialog.getLatestDialog() as? DAlertDialog }
        // The Rate button is looked up inside the dialog's buttons container.
        Taps.tap(dialog.findViewById<android.view.View>(R.id.buttonsContainer)!!, "Rate")
        val store = shadowOf(rate).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store intent opens the market details for this app's own package name.
        assertEquals(Uri.parse("market://details?id=${Start.app.packageName}"), store.data)
        // Rating the delivery stored 5 on order 7003 in the fake backend.
        val order = Start.backend.orders.orders.single { it.get("order_id").asLong == 7003L }
        assertEquals(5, order.get("rating").asInt)
        // The chat's analytics: the rating's event goes to the chat (Intercom's stand-in), nowhere else.
        assertTrue(Intercom.client().events.any { it.name == "rating_sent" })
        assertEquals(emptyList<Any>(), TestApp.LoopbackOnly.refused)
    }

    @Test
    fun inAppReviewRefusedByThePlayLibraryClosesTheRatingScreen() {
        // Enables the in-app review path through the client config before the rating starts.
        Start.backend.start.clientConfig["is_in_app_review_enabled"] = "true"
        // The host: a Play Store is installed, but only Google's own certificate passes the library's check.
        shadowOf(Start.app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.vending"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending"; enabled = true }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(byteArrayOf(1, 2, 3)))
        })
        // Rating goes the same way as in the store test, but the in-app review path is now
        // enabled.
        val rate = rateFiveStars()

        // Polls until the rating screen is finishing.
        Start.waitFor { rate.isFinishing.takeIf { it } }
        // The review library logs the failed check under the PlayCore tag.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "not the official version" in it.msg })
        // The store listing is never opened as a fallback.
        assertTrue(generateSequence { shadowOf(rate).nextStartedActivity }.none { it.data?.scheme == "market" })
        // No service is bound or started, so the refused library never reached the store's review
        // service.
        assertEquals(emptyList<Any>(), shadowOf(Start.app).boundServiceConnections)
        assertEquals(null, shadowOf(Start.app).nextStartedService)
        // The rating is still saved even though the review failed.
        assertEquals(5, Start.backend.orders.orders.single { it.get("order_id").asLong == 7003L }.get("rating").asInt)
    }

    /** The completed order's push opens its details, whose fifth star opens the rating screen; "Fast delivery", then send. */
    private fun rateFiveStars(): FragmentActivity {
        // A relative photo path is given to each courier for the details screen.
        Start.backend.orders.couriers.forEach { it.addProperty("photo_url", "/pages/photos/courier.png") }
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        Start.main()
        // The push is handed straight to the messaging service, as an arriving message would be,
        // and it points at order 7003.
        Robolectric.buildService(FirebaseNotificationService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Delivered")
            putString("action", """{"screen_type":"ORDER","screen_params":{"order_id":7003}}""")
        }))
        val manager = shadowOf(Start.app.getSystemService(NotificationManager::class.java))
        // Opens the activity saved in the first notification's content intent.
        val details = Start.open<FragmentActivity>(shadowOf(Start.waitFor { manager.allNotifications.firstOrNull() }.contentIntent).savedIntent)
        // Lays out the lists so the star row's children exist before they are clicked.
        Taps.layOutLists(details.window.decorView)
        (Taps.find(details.window.decorView) { it.id == R.id.courierRateSelectView } as ViewGroup).getChildAt(4).performClick()
        val rate = Start.open<FragmentActivity>(shadowOf(details).nextStartedActivity)
        Taps.tap(rate.window.decorView, "Fast delivery")
        // Sends the rating with the "Fast delivery" option selected.
        rate.findViewById<android.view.View>(R.id.rateServiceTextView).performClick()
        return rate
    }
}
