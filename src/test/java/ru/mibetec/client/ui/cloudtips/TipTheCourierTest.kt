/*
 * Checks that a courier tip is recorded on the order only after the payment goes through. One test
 * starts from a push, which opens the order's details. The other starts from the completed orders
 * page and its tip popup. Both reach the tip page through "Leave a tip" and pay there through
 * BillingHost.visit. The fake billing's paid flag decides whether a visit succeeds. The order's
 * JSON object is kept so the test can read the stored status and amount.
 */
package ru.mibetec.client.ui.cloudtips

import android.app.Activity
import android.app.NotificationManager
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.notifications.service.FirebaseNotificationService
import com.zenberel.delivery.client.order_list_ui.OrdersFragment
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import com.zenberel.delivery.client.ui.profile.BillingHost
import androidx.viewpager2.widget.ViewPager2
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

/** The order's details, opened from its push, take a tip for the courier through the provider's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class TipTheCourierTest {

    /**
     * Resets TestApp's build config after each test.
     */
    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theTipIsRecordedOnTheOrderOnlyWhenThePaymentGoesThrough() {
        // Turns on tips and tip popups, and sets the status update timeout to 1 second.
        Start.backend.start.clientConfig.putAll(mapOf("is_tips_enabled" to "true", "is_tips_popups_enabled" to "true", "tips_status_update_timeout_sec" to "1"))
        // The reference is the backend's own order object, so its later status and amount changes
        // can be read from it directly.
        val order = Start.backend.orders.orders.first { it.get("order_id").asInt == 7003 }.apply { addProperty("is_tip_enabled", true) }
        // The courier has a photo: the old details screen takes its address as given.
        Start.backend.orders.couriers.first { it.get("user_id").asInt == 502 }.addProperty("photo_url", "${Start.backend.url}${Start.backend.pagesPath}img/courier.png")
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        Start.main()
        Robolectric.buildService(FirebaseNotificationService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("push_id", "p-1"); putString("title", "Delivered"); putString("body", "Delivered.")
            putString("action", """{"screen_type":"ORDER","screen_params":{"order_id":7003}}""")
        }))
        val push = Start.waitFor { shadowOf(Start.app.getSystemService(NotificationManager::class.java)).allNotifications.firstOrNull() }
        // The details screen is opened from the notification's saved intent, as tapping the push
        // would.
        val details = Start.open<Activity>(shadowOf(push.contentIntent).savedIntent)

        Taps.tap(details.window.decorView, "Leave a tip")
        // Billing is not paid yet, so the tip stays "created" and "Leave a tip" is offered again.
        BillingHost.visit(tipPage(details))
        assertEquals("created", order.get("tip_payment_status").asString)
        assertTrue(Start.texts(details).toString(), Start.texts(details).containsAll(listOf("The tip could not be paid", "Leave a tip")))

        // From here on a visit to the payment page succeeds.
        Start.backend.payments.billing.paid = true
        Taps.tap(details.window.decorView, "Leave a tip")
        BillingHost.visit(tipPage(details))
        // Gives the status update time to finish before the backend is checked.
        Start.settle(4000)
        assertTrue(Start.backend.answered.toString(), Start.backend.answered.any { "mark-tip-as-pending" in it })
        // Only the paid attempt records "paid" with an amount of 50.00.
        assertEquals("paid" to "50.00", order.get("tip_payment_status").asString to order.get("tip_amount").asString)
        assertTrue(Start.texts(details).toString(), Start.texts(details).containsAll(listOf("Thank you for the tip!", "You left a tip of ₱50")))
    }

    /** The tip page in the bottom panel that "Leave a tip" opened last. */
    private fun tipPage(details: Activity) =
        Start.waitFor { Taps.fragments(details as FragmentActivity).filterIsInstance<CloudTipsFragment>().lastOrNull { it.view != null } }.requireView()

    /** From my orders: the completed page's popup points at the order's tip button; the page it opens takes it and the server records it. */
    @Test
    fun theTipIsLeftFromTheOrdersRowInMyOrders() {
        Start.backend.start.clientConfig.putAll(mapOf("is_tips_enabled" to "true", "is_tips_popups_enabled" to "true", "tips_status_update_timeout_sec" to "1"))
        val order = Start.backend.orders.orders.first { it.get("order_id").asInt == 7003 }.apply { addProperty("is_tip_enabled", true) }
        // Billing is set to paid before anything starts, so the first attempt succeeds.
        Start.backend.payments.billing.paid = true
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        val main = Start.main()
        Start.settle(2000)
        val orders = main.supportFragmentManager.fragments.filterIsInstance<OrdersFragment>().single()
        // Page 1 is the completed orders page named in the test's description.
        orders.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        Start.settle(1500)
        // The popup shown over the tip button once the completed page has loaded.
        val popup = shadowOf(Start.app).latestPopupWindow!!
        // The popup shown over the order's tip button when the completed page loaded.
        assertTrue(Taps.find(popup.contentView) { (it as? TextView)?.text?.toString() == "You can thank the courier with a tip" } != null)

        // FragmentStateAdapter tags its page fragments "f" plus the item id, so "f1" finds page
        // 1's fragment.
        Taps.tap(orders.childFragmentManager.findFragmentByTag("f1")!!.requireView(), "Leave a tip")
        BillingHost.visit(tipPage(main))
        Start.settle(4000)
        assertTrue(Start.backend.answered.toString(), Start.backend.answered.any { "mark-tip-as-pending" in it })
        assertEquals("paid" to "50.00", order.get("tip_payment_status").asString to order.get("tip_amount").asString)
        // The thank-you text appears in the main screen.
        assertTrue(Start.texts(main).toString(), Start.texts(main).contains("Thank you for the tip!"))
    }
}
