package com.zenberel.delivery.client.order_list_ui

import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.order_list_ui.page.OrdersPageFragment
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider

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

    /** J36: the active and completed pages come from the server; search narrows the completed ones. */
    @Test
    fun j36BrowseMyOrders() {
        val (main, orders) = ordersTab()

        val active = page(orders, 0)
        val completed = page(orders, 1)
        assertTrue(completed.toString(), completed.containsAll(listOf("Order 7003", "Order 7004", "Cancelled")))

        main.findViewById<EditText>(R.id.searchEditText).setText("Quezon")
        Start.settle(2500)
        val found = page(orders, 1)
        assertTrue(found.toString(), found.contains("Order 7003"))
        assertFalse(found.toString(), found.contains("Order 7004"))
    }
}
