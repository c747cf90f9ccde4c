package com.zenberel.delivery.client.order_list_ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.clock.OffsetClock
import backend.Backend
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuFragmentV2
import com.zenberel.delivery.client.ui.orders.detail.DetailOrderActivity
import com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelDialogFragment
import com.zenberel.delivery.client.ui.maps.MapWrapperFragment
import com.zenberel.delivery.client.ui.recipient_point_detail.DetailRecipientPointActivity
import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendFragment
import com.zenberel.delivery.client.ui.service.ServiceActivity
import com.zenberel.delivery.client.ui.utils.RateSelectView
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import io.reactivex.Single
import java.lang.reflect.Proxy
import network.order.OrdersResponse
import org.joda.time.DateTimeUtils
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
import ru.mibetec.model.order.local.ActiveOrdersNetworkResource
import ru.mibetec.model.order.remote.api.OrdersApi

/** The orders tab of a logged-in client (Maria, client 101 of the data file). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class OrderListJobsTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    private fun ordersTab(): Pair<MainActivity, OrdersFragment> {
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        val main = Start.main()
        Start.settle(2000)
        return main to main.supportFragmentManager.fragments.filterIsInstance<OrdersFragment>().single()
    }

    private fun page(orders: OrdersFragment, position: Int): List<String> {
        orders.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        Start.settle(1500)
        val page = orders.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
        Taps.layOutLists(page)
        return Start.texts(page)
    }

    /** Taps the "more actions" area of the order's row on the shown page: the order's menu. */
    private fun menu(orders: OrdersFragment, order: String): View {
        val page = orders.childFragmentManager.findFragmentByTag("f" + orders.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)!!
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler).also { Taps.layOutLists(it) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { order in Start.texts(it) }.findViewById<View>(R.id.moreActionsClickArea).performClick()
        Start.settle(1000)
        return Start.waitFor { page.childFragmentManager.fragments.filterIsInstance<OrderMenuFragmentV2>().firstOrNull { it.view != null } }.requireView()
    }

    /** The order's menu, its action tapped: the screen that opens. */
    private fun action(main: MainActivity, orders: OrdersFragment, order: String, action: String): Intent? {
        Taps.tap(menu(orders, order), action)
        Start.settle(1500)
        return shadowOf(main).nextStartedActivity
    }

    /** The texts of a page's empty state: its caption (the server's translation of the page's key) and the ways to order. */
    private fun emptyState(key: String) =
        listOf(Start.backend.start.translations.firstOrNull { it.get("code").asString == key }?.get("value")?.asString ?: key, "Send a parcel")

    /** The loader rows that the page's list holds. */
    private fun loaders(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) }
        .filter { it == R.layout.item_orders_loading_top || it == R.layout.item_orders_loading_bottom }

    /** The active and completed pages come from the server, the completed 20 at a time (the list's end asks for the next); search narrows them, with its loader while it runs. */
    @Test
    fun browseMyOrders() {
        val server = Start.backend.orders.orders
        val cancelled = server.first { it.get("order_id").asLong == 7004L }
        (1..21).forEach { n -> server.add(cancelled.deepCopy().apply { addProperty("order_id", 6800 + n); addProperty("order_name", "${6800 + n}"); addProperty("created", "2026-11-%02dT10:00:00+08:00".format(n)) }) }
        val (main, orders) = ordersTab()

        val active = page(orders, 0)
        assertTrue(active.toString(), active.containsAll(listOf("Order 7001", "Order 7002")))
        val completed = page(orders, 1)
        assertTrue(completed.toString(), completed.containsAll(listOf("Order 7003", "Order 7004", "Cancelled", "Order 6804")))
        assertFalse(completed.toString(), completed.contains("Order 6803"))
        assertTrue(active.toString(), active.none { it in emptyState("orders_page_empty_active") })
        assertTrue(completed.toString(), completed.none { it in emptyState("orders_page_empty_completed") })

        val list = orders.childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.rootView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, list.rootView.width, 800)
        list.scrollBy(0, 100000)
        Start.settle(2000)
        val grown = page(orders, 1)
        assertEquals(grown.toString(), 23, grown.count { Regex("Order \\d+").matches(it) })
        assertTrue(grown.toString(), grown.containsAll(listOf("Order 7003", "Order 6803", "Order 6801")))

        // The server holds its order list (and so its answer) until the search's loader has shown.
        synchronized(server) {
            main.findViewById<EditText>(R.id.searchEditText).setText("Quezon")
            Start.waitFor { loaders(list).takeIf { it == listOf(R.layout.item_orders_loading_top) } }
        }
        Start.settle(2500)
        val found = page(orders, 1)
        assertTrue(found.toString(), found.contains("Order 7003"))
        assertFalse(found.toString(), found.contains("Order 7004"))
        assertEquals(emptyList<Int>(), loaders(list))
    }

    /** For a client without orders: each page shows its own caption, the active page the ways to order. */
    @Test
    fun noOrders() {
        Start.backend.orders.orders.removeIf { it.get("client_id").asLong == 101L }
        val (_, orders) = ordersTab()
        val active = page(orders, 0)
        assertTrue(active.toString(), active.containsAll(emptyState("orders_page_empty_active")))
        val completed = page(orders, 1)
        assertEquals(completed.toString(), emptyState("orders_page_empty_completed").take(1), completed.filter { it in emptyState("orders_page_empty_completed") })
    }

    /** The order's menu opens its details, edit and repeat in the order form, dials the courier and cancels. */
    @Test
    fun quickActions() {
        val (main, orders) = ordersTab()
        page(orders, 0)
        assertEquals(DetailOrderActivity::class.java.name, action(main, orders, "Order 7001", "Details")!!.component!!.className)
        val edit = action(main, orders, "Order 7001", "Edit")!!
        assertEquals(ComposeOrderOrigin.EDIT to 7001L, edit.getSerializableExtra("origin") to edit.getLongExtra("reference_order_id", 0))
        val repeat = action(main, orders, "Order 7002", "Repeat")!!
        assertEquals(ComposeOrderOrigin.CLONE to 7002L, repeat.getSerializableExtra("origin") to repeat.getLongExtra("reference_order_id", 0))
        val dial = action(main, orders, "Order 7002", "Call the courier")!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("639175550101", dial.data!!.schemeSpecificPart.filter { it.isDigit() })
        action(main, orders, "Order 7001", "Cancel")
        val cancel = Taps.fragment<OrderCancelDialogFragment>(main)
        Start.settle(1500)
        assertTrue(Start.texts(cancel.requireView()).toString(), Start.texts(cancel.requireView()).contains("I changed my mind"))
    }

    /** Cancelling with a reason: validated, then cancelled on the server; the completed page shows it cancelled. */
    @Test
    fun cancelAnOrder() {
        val (main, orders) = ordersTab()
        page(orders, 0)
        action(main, orders, "Order 7001", "Cancel")
        val dialog = Taps.fragment<OrderCancelDialogFragment>(main).requireView()
        Start.settle(1500)
        Taps.tap(dialog, "Wrong address")
        Taps.tap(dialog, "Cancel order")
        Start.settle(2000)
        Start.texts(dialog).let { if ("Cancel order" in it) Taps.tap(dialog, "Cancel order") }
        Start.settle(2000)
        val order = Start.backend.orders.orders.first { it.get("order_id").asLong == 7001L }
        assertEquals("canceled" to "wrong_address", order.get("status").asString to order.get("cancel_reason").asString)
        assertFalse(page(orders, 0).contains("Order 7001"))
        assertTrue(page(orders, 1).containsAll(listOf("Order 7001", "Cancelled")))
    }

    /** Refusal: an order a courier has taken meanwhile is no longer cancelled; the dialog says so. */
    @Test
    fun orderTheServerWontCancel() {
        val (main, orders) = ordersTab()
        page(orders, 0)
        Start.backend.orders.orders.first { it.get("order_id").asLong == 7001L }.addProperty("is_cancelable", false)
        action(main, orders, "Order 7001", "Cancel")
        val dialog = Taps.fragment<OrderCancelDialogFragment>(main).requireView()
        Start.settle(1500)
        assertTrue(Start.texts(dialog).toString(), Start.texts(dialog).contains("This order can no longer be cancelled"))
        assertEquals("new", Start.backend.orders.orders.first { it.get("order_id").asLong == 7001L }.get("status").asString)
    }

    /** The stars of a delivered order open the rating screen with the server's grounds, a tapped ground is marked and unmarked; the rating is stored, the row shows it rated. */
    @Test
    fun rateADeliveredOrder() {
        val (main, orders) = ordersTab()
        page(orders, 1)
        fun stars() = Taps.find(orders.childFragmentManager.findFragmentByTag("f1")!!.requireView()) { it is RateSelectView && it.isShown } as RateSelectView
        stars().getChildAt(4).performClick()
        val rate = Start.open<ServiceActivity>(shadowOf(main).nextStartedActivity)
        Start.settle(1500)
        fun marked() = listOf("Fast delivery", "Polite courier").map { ground ->
            (Taps.find(rate.window.decorView) { it is TextView && it.text.toString() == ground }!!.parent as View).isActivated
        }
        Taps.tap(rate.window.decorView, "Polite courier")
        assertEquals(listOf(false, true), marked())
        Taps.tap(rate.window.decorView, "Polite courier")
        assertEquals(listOf(false, false), marked())
        Taps.tap(rate.window.decorView, "Polite courier")
        rate.findViewById<View>(R.id.rateServiceTextView).performClick()
        Start.settle(2000)
        val order = Start.backend.orders.orders.first { it.get("order_id").asLong == 7003L }
        assertEquals(listOf("5", "[\"polite\"]", "false"), listOf("rating", "rating_ground_type_ids", "is_rateable").map { order.get(it).toString() })
        page(orders, 1)
        assertEquals(5 to false, stars().getRateCurrent() to stars().selectionEnabled)
    }

    /** The third page lists the deliveries coming to the client (a point of another client's order at her phone). */
    @Test
    fun deliveriesComingToMe() {
        val (_, orders) = ordersTab()
        val coming = page(orders, 2)
        assertTrue(coming.toString(), coming.contains("Ayala Avenue 6750, Makati"))
        assertTrue(coming.toString(), emptyState("orders_page_empty_inbox").take(1).none { it in coming })
        assertTrue("GET recipient-points" in Start.backend.answered)
    }

    /** A delivery coming to the client opens its details and map from recipient-points?point_id, and the map's legend. */
    @Test
    fun deliveryComingToMe() {
        val (main, orders) = ordersTab()
        page(orders, 2)
        Taps.tap(orders.childFragmentManager.findFragmentByTag("f2")!!.requireView(), "Ayala Avenue 6750, Makati")
        val screen = Start.open<DetailRecipientPointActivity>(shadowOf(main).nextStartedActivity).also { Start.settle(3000) }
        assertTrue(Start.texts(screen).containsAll(listOf("Order 7101", "In progress", "Ramon Dela Cruz")))
        assertTrue(Taps.fragments(screen).any { it is MapWrapperFragment })
        screen.findViewById<View>(R.id.mapRefreshedInfoButton).performClick()
        Start.settle(1500)
        assertTrue(Start.texts(Taps.fragment<DetailRecipientPointLegendFragment>(screen).requireView()).contains("Map legend"))
    }

    /** Pulling the completed page to refresh, a minute on, reloads it from the server: an order the courier finished meanwhile shows. */
    @Test
    fun refresh() {
        val (_, orders) = ordersTab()
        assertFalse(page(orders, 1).contains("Order 7002"))
        Start.backend.orders.orders.first { it.get("order_id").asLong == 7002L }.apply { addProperty("status", "completed"); addProperty("finished", Backend.now()) }
        val refresh = orders.childFragmentManager.findFragmentByTag("f1")!!.requireView() as SwipeRefreshLayout
        DateTimeUtils.setCurrentMillisOffset(60_000)
        try {
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            Start.settle(2000)
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
        val refreshed = page(orders, 1)
        assertTrue(refreshed.toString() + Start.backend.answered, refreshed.containsAll(listOf("Order 7002", "Order 7003")))
    }

    /** The next page, asked for before any list has loaded, is the start of the list. */
    @Test
    fun aNextPageBeforeTheFirstStartsTheList() {
        val api = Proxy.newProxyInstance(OrdersApi::class.java.classLoader, arrayOf(OrdersApi::class.java)) { _, _, _ ->
            Single.just(OrdersResponse(emptyList(), emptyList()))
        } as OrdersApi
        val active = ActiveOrdersNetworkResource(api, 60_000, OffsetClock)

        val first = active.loadNextPage().test()
        assertEquals(emptyList<Any>(), Start.waitFor(5) { first.values().firstOrNull() }.data)
        val next = active.loadNextPage().test()
        Start.waitFor(5) { next.values().firstOrNull() }
    }
}
