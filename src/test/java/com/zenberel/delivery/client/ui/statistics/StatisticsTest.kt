package com.zenberel.delivery.client.ui.statistics

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.model.UpdatableModel
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.profile.ProfileTab
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile's statistics, month by month and in total, as order-stats gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class StatisticsTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theMonthsAndTotalsAreThoseOfTheClientsCompletedOrders() {
        // A second completed order, a month before the one the server holds (December: 160.00, 2 addresses).
        val orders = Start.backend.orders.orders
        orders += orders.first { it.get("order_id").asInt == 7003 }.deepCopy().apply {
            addProperty("order_id", 7005); addProperty("created", "2026-11-20T10:00:00+08:00"); addProperty("payment", "240.00")
        }
        val main = ProfileTab.open()
        ProfileTab.tap(main, "Statistics")
        val screen = ProfileTab.next<StatisticsActivity>(main)
        Start.settle(1500)
        assertTrue(Start.texts(screen).toString(), Start.texts(screen).containsAll(listOf("Total", "December 2026", "November 2026", "Orders", "2", "400.00", "200.00", "100.00")))

        // Turned, the screen is made anew, and the page it had no longer listens to the statistics it held.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<StatisticsFragment>().single()
        screen.recreate()
        Start.settle()
        val held = StatisticsFragment::class.java.getDeclaredField("statistics").apply { isAccessible = true }.get(page)
        assertFalse(page in UpdatableModel::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(held) as List<*>)
    }
}
