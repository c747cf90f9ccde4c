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
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R

/** J25: the new-order tab, two points picked give the server's price, which the confirmation screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ComposeOrderTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun twoPointsGiveTheServersPriceAndTheConfirmation() {
        val form = OrderForm.open()
        pickAddress(form, 0, "Ayala Avenue")
        pickAddress(form, 1, "Rizal Park")

        val price = Start.waitFor { form.findViewById<TextView>(R.id.orderPriceTextView).text.toString().takeIf { it.any(Char::isDigit) } }
        val calculated = Start.backend.answered.count { it == "POST calculate-order" }
        assertTrue(calculated > 0)

        form.findViewById<android.view.View>(R.id.submitOrderButton).performClick()
        val confirmation = OrderForm.confirmation(form)
        assertTrue(Start.texts(confirmation).any { it.filter(Char::isDigit) == price.filter(Char::isDigit) })
        assertEquals(calculated + 1, Start.backend.answered.count { it == "POST calculate-order" })
    }
}
