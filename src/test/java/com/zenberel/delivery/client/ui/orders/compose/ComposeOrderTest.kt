package com.zenberel.delivery.client.ui.orders.compose

import android.widget.TextView
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.orders.compose.OrderForm.pickAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R

/** J25: the new-order tab, two points give the server's price, and placing the order stores it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ComposeOrderTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun twoPointsGiveThePriceAndPlacingTheOrderStoresIt() {
        val form = OrderForm.open()
        pickAddress(form, 0, "Ayala Avenue")
        pickAddress(form, 1, "Rizal Park")

        val price = Start.waitFor { form.findViewById<TextView>(R.id.orderPriceTextView).text.toString().takeIf { it.any(Char::isDigit) } }
        val calculated = Start.backend.answered.count { it == "POST calculate-order" }
        assertTrue(calculated > 0)

        form.findViewById<android.view.View>(R.id.submitOrderButton).performClick()
        Start.settle(1500)
        OrderForm.tap(Start.waitFor { form.supportFragmentManager.fragments.lastOrNull()?.view?.findViewById(R.id.submitOrderButton) })
        Start.waitFor { Start.backend.orders.orders.firstOrNull() }

        val order = Start.backend.orders.orders.single()
        assertEquals(101L, order["client_id"].asLong)
        assertEquals(listOf("Ayala Avenue 6750, Makati", "Rizal Park, Ermita, Manila"), order["points"].asJsonArray.map { it.asJsonObject["address"].asString })
        assertTrue(price.filter(Char::isDigit).startsWith(order["payment"].asString.substringBefore('.')))
        val detail = Start.waitFor { shadowOf(form).nextStartedActivity }
        assertEquals(order["order_id"].asLong, detail.extras!!.keySet().map { detail.extras!!.get(it) }.filterIsInstance<Long>().single())
    }
}
