package com.zenberel.delivery.client.ui.orders.detail

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import backend.jsonOf
import com.google.android.gms.maps.model.LatLng
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.order_list_ui.OrdersFragment
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.maps.MapWrapperFragment
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import com.zenberel.delivery.client.ui.orders.compose.OrderForm
import com.zenberel.delivery.client.ui.orders.detailv2.DetailOrderV2Activity
import com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2FlowFragment
import com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendV2Fragment
import com.zenberel.delivery.client.ui.orders.detailv2.views.MessagesViewV2
import com.zenberel.delivery.client.ui.service.ServiceActivity
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesFragment
import com.zenberel.delivery.client.ui.utils.PhotoViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.joda.time.DateTime
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ph.speedy.express.delivery.client.R
import ru.mibetec.map.osm.OsmMapWrapperFragment
import ru.mibetec.client.model.auth.AuthProvider
import kotlin.math.abs

/** An order's details and tracking (the legacy screen), opened from its row in the orders tab of client 101. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class OrderDetailsJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    private lateinit var main: MainActivity

    /** Taps the order's row on the given page of the orders tab: the intent of the screen it opens. */
    private fun row(order: String, position: Int): Intent {
        if (!::main.isInitialized) {
            AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
            main = Start.main()
            Start.settle(2000)
        }
        val orders = main.supportFragmentManager.fragments.filterIsInstance<OrdersFragment>().single()
        orders.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        Start.settle(1500)
        Taps.tap(orders.childFragmentManager.findFragmentByTag("f$position")!!.requireView(), order)
        return shadowOf(main).nextStartedActivity
    }

    private fun details(order: String, position: Int): DetailOrderActivity =
        Start.open<DetailOrderActivity>(row(order, position)).also { Start.settle(2000); Taps.layOutLists(it.window.decorView) }

    /** The order's points, status, courier and price; the map with the courier's trail; the tracking link shared. */
    @Test
    fun trackAnOrder() {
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

    /** A courier the server gives no photo still shows by name on the order. */
    @Test
    fun courierWithoutPhoto() {
        Start.backend.orders.couriers.first { it.get("user_id").asInt == 501 }.remove("photo_url")
        val texts = Start.texts(details("Order 7002", 0))
        assertTrue(texts.toString(), texts.contains("Ramon Dela Cruz"))
    }

    /** Pulling the order to refresh with no network stops the spinner. */
    @Test
    fun refreshOffline() {
        val screen = details("Order 7002", 0)
        shadowOf(screen.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val refresh = Taps.fragment<DetailOrderFragment>(screen).swipeRefreshLayout
        refresh.isRefreshing = true // what the pull itself does before it calls the listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Start.settle()
        assertFalse(refresh.isRefreshing)
    }

    /** The report is stored on the server and the screen confirms it. */
    @Test
    fun reportAProblem() {
        val screen = details("Order 7002", 0)
        Taps.find(screen.window.decorView) { it.id == R.id.reportProblemButton }!!.performClick()
        val report = Start.open<ServiceActivity>(shadowOf(screen).nextStartedActivity)
        report.findViewById<EditText>(R.id.commentEditText).setText("The courier took a wrong turn")
        report.findViewById<View>(R.id.submitButton).performClick()
        Start.settle(2000)
        assertEquals("Your report has been sent", ShadowToast.getTextOfLatestToast())
        assertEquals("The courier took a wrong turn", Start.backend.orders.problems.single().get("comment").asString)
    }

    /** A document of the order is downloaded from its link and handed to a viewer. */
    @Test
    fun orderDocuments() {
        val screen = details("Order 7003", 1)
        Taps.find(screen.window.decorView) { it.id == R.id.docsBarLl }!!.performClick()
        Start.settle()
        Taps.tap(screen.window.decorView, "Waybill")
        val view = Start.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        assertTrue(Start.backend.answered.toString(), Start.backend.answered.any { it.endsWith("/documents/7003/waybill.pdf") })
    }

    /** The chat icon of the order opens its messages from messages-inbox. */
    @Test
    fun orderMessages() {
        val screen = details("Order 7002", 0)
        Taps.find(screen.window.decorView) { it is MessagesViewV2 }!!.performClick()
        Start.settle(2000)
        val texts = Start.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("The courier has picked up your parcel.", "The courier will arrive in 20 minutes.")))
    }

    /** The new tracking screens with their remote flag on: details and legend, full-screen details, the error screen and its retry. */
    @Test
    fun trackAnOrderV2() {
        OrderForm.flags("shouldShowNewOrderTrackingScreen" to true)
        fun v2(order: String, position: Int) = Start.open<DetailOrderV2Activity>(row(order, position)).also { Start.settle(3000); Taps.layOutLists(it.window.decorView) }
        // A planned order whose courier is found today reads the day and the time of it.
        Start.backend.orders.orders.first { it["order_id"].asInt == 7001 }.apply {
            addProperty("status", "planned")
            addProperty("suspended_until_time", DateTime.now().toString())
            add("courier_assignment_prediction", jsonOf("assignment_datetime" to DateTime.now().toString(),
                "possible_couriers" to listOf(jsonOf("face_photo_url" to Start.backend.url + "/pages/photos/courier-502.png"))))
        }
        val planned = Start.texts(v2("Order 7001", 0))
        assertTrue(planned.toString(), planned.any { it.startsWith("Today at ") })
        val screen = v2("Order 7002", 0)
        assertTrue(Start.texts(screen).containsAll(listOf("Ramon Dela Cruz", "In progress", "Share tracking link")))
        assertTrue(Taps.fragments(screen).any { it is MapWrapperFragment })
        screen.findViewById<View>(R.id.mapRefreshedInfoButton).performClick()
        Start.settle(1500)
        assertTrue(Start.texts(Taps.fragment<DetailOrderLegendV2Fragment>(screen).requireView()).contains("Map legend"))
        val done = v2("Order 7003", 1)
        assertTrue(Start.texts(done).contains("Completed 15 Dec 2026") && Taps.fragments(done).any { it is FullscreenDetailOrderV2FlowFragment })
        Start.backend.core.outages.add("orders")
        val failed = v2("Order 7004", 1)
        assertTrue(Start.texts(failed).contains("Something went wrong"))
        Start.backend.core.outages.clear()
        Taps.tap(failed.window.decorView, "Retry")
        Start.settle(2000)
        assertTrue(Start.texts(failed).toString(), Start.texts(failed).contains("Order 7004"))
    }

    /** The photo the courier took at a point opens in the photo view; the courier's own photo opens its screen. */
    @Test
    fun orderPhotos() {
        val screen = details("Order 7003", 1)
        Taps.find(screen.window.decorView) { it.id == R.id.photoOrSignatureTv && it.isShown }!!.performClick()
        Start.settle(1500)
        assertTrue(Start.texts(Taps.fragment<PhotoViewFragment>(screen).requireView().rootView).contains("Photo or signature"))
        assertTrue(Start.backend.answered.toString(), "GET /pages/photos/70032.png" in Start.backend.answered)
        screen.onBackPressed()
        Start.settle()
        Start.waitFor { Taps.find(screen.window.decorView) { it.id == R.id.courierAvatar && it.hasOnClickListeners() } }.performClick()
        val photo = Start.open<PhotoActivity>(shadowOf(screen).nextStartedActivity).also { Start.settle(1500) }
        assertTrue(Taps.fragments(photo).any { it is PhotoViewFragment })
        assertTrue(Start.backend.answered.toString(), Start.backend.answered.count { it.startsWith("GET /pages/photos/courier-502.png") } >= 2)
    }

    /** The tracking map the code picks here (osmdroid, no Play services) shows the points and the courier where the server has him; no tile leaves the machine. */
    @Test
    fun theMapShowsTheCourier() {
        val screen = details("Order 7002", 0)
        val map = Start.waitFor { Taps.fragments(screen).filterIsInstance<OsmMapWrapperFragment>().firstOrNull()?.view?.let { Taps.find(it) { v -> v is MapView } as? MapView } }
        Start.settle(2000)
        val markers = map.overlays.filterIsInstance<Marker>().map { Triple(it.position.latitude, it.position.longitude, it.title) }
        assertTrue(markers.toString(), markers.containsAll(listOf(Triple(14.5547, 121.0244, "Address"), Triple(14.5509, 121.0509, "Address"), Triple(14.552, 121.044, "Courier"))))
        // osmdroid asks the public tile server for its tiles; the closed network refuses each, so none leaves.
        assertTrue(TestApp.LoopbackOnly.refused.toString(), TestApp.LoopbackOnly.refused.all { it.host.endsWith("tile.openstreetmap.org") })
    }

    /** With a panel over the map's lower half, points fitted on that map fill the upper half, top to bottom. */
    @Test
    fun theMapFitsPointsAboveItsBottomPadding() {
        val screen = details("Order 7002", 0)
        val wrapper = Start.waitFor { Taps.fragments(screen).filterIsInstance<OsmMapWrapperFragment>().firstOrNull()?.takeIf { it.isReady } }
        Start.settle(2000)
        val height = wrapper.requireView().height
        wrapper.setPadding(0, height / 2)
        Start.settle()
        wrapper.showMarkers(listOf(LatLng(14.58, 121.03), LatLng(14.53, 121.03)), 0, false)
        Start.settle()
        val map = Taps.find(wrapper.requireView()) { it is MapView } as MapView
        // Each point's height on the fragment's own view; the map view is stretched past it.
        val ys = listOf(GeoPoint(14.58, 121.03), GeoPoint(14.53, 121.03)).map { map.projection.toPixels(it, null).y + map.top }
        assertTrue("$ys of $height", abs(ys[0]) <= 3 && abs(ys[1] - height / 2) <= 3)
    }
}
