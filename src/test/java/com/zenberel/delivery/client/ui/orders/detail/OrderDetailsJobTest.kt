package com.zenberel.delivery.client.ui.orders.detail

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.order_list_ui.OrdersFragment
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import com.zenberel.delivery.client.ui.service.ServiceActivity
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider

/** An order's details and tracking (the legacy screen), opened from its row in the orders tab of client 101. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class OrderDetailsJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    private fun details(order: String, position: Int): DetailOrderActivity {
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        val main = Start.main()
        Start.settle(2000)
        val orders = main.supportFragmentManager.fragments.filterIsInstance<OrdersFragment>().single()
        orders.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        Start.settle(1500)
        Taps.tap(orders.childFragmentManager.findFragmentByTag("f$position")!!.requireView(), order)
        return Start.open<DetailOrderActivity>(shadowOf(main).nextStartedActivity).also { Start.settle(2000); Taps.layOutLists(it.window.decorView) }
    }

    /** J42: the order's points, status, courier and price; the map with the courier's trail; the tracking link shared. */
    @Test
    fun j42TrackAnOrder() {
        val screen = details("Order 7002", 0)
        val texts = Start.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Order 7002", "Active", "Ramon Dela Cruz", "ABC 1234", "Bonifacio High Street 5, Taguig", "₱180")))
        assertTrue(Start.backend.answered.toString(), "GET courier-previous-points" in Start.backend.answered)
        Taps.find(screen.window.decorView) { it.id == R.id.shareButton }!!.performClick()
        Start.settle()
        Taps.tap(Taps.fragment<AddressesFragment>(screen).requireView(), "Bonifacio High Street 5, Taguig")
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to Start.backend.url + "/pages/track/70022", send.action to send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** J46: the report is stored on the server and the screen confirms it. */
    @Test
    fun j46ReportAProblem() {
        val screen = details("Order 7002", 0)
        Taps.find(screen.window.decorView) { it.id == R.id.reportProblemButton }!!.performClick()
        val report = Start.open<ServiceActivity>(shadowOf(screen).nextStartedActivity)
        report.findViewById<EditText>(R.id.commentEditText).setText("The courier took a wrong turn")
        report.findViewById<View>(R.id.submitButton).performClick()
        Start.settle(2000)
        assertEquals("Your report has been sent", ShadowToast.getTextOfLatestToast())
        assertEquals("The courier took a wrong turn", Start.backend.orders.problems.single().get("comment").asString)
    }

    /** J47: a document of the order is downloaded from its link and handed to a viewer. */
    @Test
    fun j47OrderDocuments() {
        val screen = details("Order 7003", 1)
        Taps.find(screen.window.decorView) { it.id == R.id.docsBarLl }!!.performClick()
        Start.settle()
        Taps.tap(screen.window.decorView, "Waybill")
        val view = Start.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        assertTrue(Start.backend.answered.toString(), Start.backend.answered.any { it.endsWith("/documents/7003/waybill.pdf") })
    }
}
