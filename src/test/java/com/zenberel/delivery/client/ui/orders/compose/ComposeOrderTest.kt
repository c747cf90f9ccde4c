package com.zenberel.delivery.client.ui.orders.compose

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Call
import backend.jsonOf
import backend.toJson
import com.google.gson.JsonObject
import java.util.Locale
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressFragment
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Taps
import com.zenberel.delivery.client.ui.test_utils.DevMenu
import com.zenberel.delivery.client.ui.orders.compose.OrderForm.block
import com.zenberel.delivery.client.ui.orders.compose.OrderForm.pickAddress
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.ComposeOrderAddAddressFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.ComposeOrderRouteOptimizationFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.joda.time.format.DateTimeFormat
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import ph.speedy.express.delivery.client.R
import ru.mibetec.ui.tariff_details.details.SyveViaFragment

/** The order form from the new-order tab, priced by the server on each change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ComposeOrderTest {

    /** The client is in the segment of the insurance-by-template experiment. */
    @Before
    fun segment() {
        Start.backend.accounts.findByPhone("639171234567")!!.profile.add("experiments",
            toJson(listOf(jsonOf("experiment_code" to "EXPERIMENT_INSURANCE_BY_TEMPLATE", "segment_id" to 2))))
    }

    @After
    fun reset() {
        OrderForm.leave()
        TestApp.clearBuildConfig { true }
    }

    private fun twoPoints(): ComposeOrderActivity = OrderForm.open().also {
        pickAddress(it, 0, "Ayala Avenue")
        pickAddress(it, 1, "Rizal Park")
    }

    private fun price(form: ComposeOrderActivity, not: String? = null) =
        Start.waitFor { form.findViewById<TextView>(R.id.orderPriceTextView).text.toString().takeIf { it.any(Char::isDigit) && it != not } }

    /** The last order the server priced, as it read the form's request. */
    private val sent get() = Start.backend.orderForm.priced.last()

    private fun points() = sent.getAsJsonArray("points").map { it.asJsonObject }

    private fun dialogTexts(form: ComposeOrderActivity) = Taps.fragments(form).filterIsInstance<androidx.fragment.app.DialogFragment>()
        .mapNotNull { it.view }.flatMap { Taps.layOutLists(it); Start.texts(it) }

    /** Two points give the server's price, the confirmation places the order, the server holds it and its card opens. */
    @Test
    fun twoPointsArePricedConfirmedAndPlaced() {
        val form = twoPoints()
        val price = price(form)
        val calculated = Start.backend.answered.count { it == "POST calculate-order" }
        assertTrue(calculated > 0)

        form.findViewById<View>(R.id.submitOrderButton).performClick()
        val confirmation = OrderForm.confirmation(form)
        assertTrue(Start.texts(confirmation).any { it.filter(Char::isDigit) == price.filter(Char::isDigit) })
        assertEquals(calculated + 1, Start.backend.answered.count { it == "POST calculate-order" })

        val before = Start.backend.orders.orders.size
        confirmation.findViewById<View>(R.id.submitOrderButton).performClick()
        val placed = Start.waitFor { Start.backend.orders.orders.drop(before).firstOrNull() }
        assertEquals(101, placed["client_id"].asInt)
        assertEquals(listOf("Ayala Avenue 6750, Makati", "Rizal Park, Ermita, Manila"), placed.getAsJsonArray("points").map { it.asJsonObject["address"].asString })
        val card = Start.open<Activity>(Start.waitFor { shadowOf(form).nextStartedActivity?.takeIf { it.component!!.className.endsWith("DetailOrderActivity") } })
        Start.waitFor { Start.texts(card).takeIf { it.containsAll(listOf("Order ${placed["order_id"].asLong}", "Ayala Avenue 6750, Makati")) } }
    }

    /** The draft survives leaving the form and opening it again from the tab. */
    @Test
    fun theDraftSurvivesLeavingAndReopening() {
        twoPoints()
        OrderForm.leave()
        val again = OrderForm.newOrder()
        assertTrue(Start.texts(again).containsAll(listOf("Ayala Avenue 6750, Makati", "Rizal Park, Ermita, Manila")))
    }

    /** From my orders, edit opens the placed order in the form, priced with the changed point, and saves it on the server; repeat opens a new form filled from one. */
    @Test
    fun editAndRepeatFromMyOrders() {
        OrderForm.begin()
        val edit = OrderForm.fromMenu("Order 7001", "Edit")
        assertTrue(Start.texts(edit).toString(), Start.texts(edit).containsAll(listOf("Ayala Avenue 6750, Makati", "Ortigas Avenue 21, Pasig", "Save changes")))
        pickAddress(edit, 1, "Rizal Park")
        assertEquals(listOf("Ayala Avenue 6750, Makati", "Rizal Park, Ermita, Manila"), points().map { it["address"].asString })
        edit.findViewById<View>(R.id.submitOrderButton).performClick()
        OrderForm.confirmation(edit).findViewById<View>(R.id.submitOrderButton).performClick()
        Start.waitFor { edit.isFinishing.takeIf { it } }
        val stored = Start.backend.orders.orders.single { it["order_id"].asLong == 7001L }
        assertEquals(listOf("Ayala Avenue 6750, Makati", "Rizal Park, Ermita, Manila"), stored.getAsJsonArray("points").map { it.asJsonObject["address"].asString })
        assertEquals(sent["payment"], stored["payment"])

        OrderForm.leave()
        val repeat = OrderForm.fromMenu("Order 7002", "Repeat")
        assertTrue(Start.texts(repeat).toString(), Start.texts(repeat).containsAll(listOf("Ayala Avenue 6750, Makati", "Bonifacio High Street 5, Taguig")))
    }

    /** The server's form types; another one changes the blocks and the price; its details show their pages. */
    @Test
    fun formTypesSwitchBlocksAndPriceAndShowTheirDetails() {
        val form = twoPoints()
        val asap = price(form)
        val asapBlocks = OrderForm.blocks(form).map { it.javaClass }
        OrderForm.tap(form, "Scheduled")
        price(form, not = asap)
        assertEquals("standard", sent["form_type"].asString)
        assertTrue("At the time you choose" in Start.texts(form))
        assertNotEquals(asapBlocks, OrderForm.blocks(form).map { it.javaClass })

        OrderForm.tap(form, "Scheduled")
        Taps.fragment<SyveViaFragment>(form)
        Start.settle(1500)
        assertTrue(dialogTexts(form).containsAll(listOf("Right now", "Pick-up within 30 minutes", "Scheduled", "Two-hour windows from 9:00 to 21:00", "Same day")))
    }

    /** Points added, given instructions, rearranged and removed; the same-day picker offers the server's intervals. */
    @Test
    fun pointsInstructionsAndTimeWindows() {
        val form = twoPoints()
        block<ComposeOrderAddAddressFragment>(form).requireView().findViewById<View>(R.id.addAddressButton).performClick()
        Start.settle()
        pickAddress(form, 2, "Bonifacio")

        block<ComposeOrderAddressFragment>(form, 2).requireView().findViewById<View>(R.id.courierInstructionsHeader).performClick()
        val instructions = Taps.fragment<CourierInstructionsFragment>(form).requireView()
        instructions.findViewById<EditText>(R.id.instructionsEditText).text.append("Ring twice")
        instructions.findViewById<View>(R.id.confirmButton).performClick()
        Start.settle(1500)
        assertEquals("Ring twice", points()[2]["note"].asString)
        // Back without confirming drops what was typed since.
        block<ComposeOrderAddressFragment>(form, 2).requireView().findViewById<View>(R.id.courierInstructionsHeader).performClick()
        Start.settle()
        val again = Taps.fragment<CourierInstructionsFragment>(form)
        again.requireView().findViewById<EditText>(R.id.instructionsEditText).text.append(" and knock")
        Start.settle(1500)
        again.requireDialog().onBackPressed()
        Start.settle(1500)
        assertEquals("Ring twice", points()[2]["note"].asString)

        form.window.decorView.findViewWithTag<View>("rearrangeAddress").performClick()
        val rearrange = Taps.fragment<RearrangeAddressFragment>(form)
        rearrange.presenter.onItemMoved(0, 2) // what the finger's drag ends in
        rearrange.requireView().findViewById<View>(R.id.confirmButton).performClick()
        Start.settle(1500)
        assertEquals(listOf("Rizal Park, Ermita, Manila", "Bonifacio High Street, Taguig", "Ayala Avenue 6750, Makati"), points().map { it["address"].asString })

        block<ComposeOrderAddressFragment>(form, 1).requireView().findViewById<View>(R.id.removeAddressButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Start.settle(1500)
        assertEquals(2, points().size)

        OrderForm.tap(form, "Same day")
        Start.settle(1500)
        block<ComposeOrderAddressFragment>(form, 1).requireView().findViewById<View>(R.id.datePickerContainerFrameLayout).performClick()
        val sameDay = Taps.fragment<SameDayTimePickerFragment>(form)
        Start.settle(1500)
        // Quick answers show no spinner over the wheels.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.globalLoadingView, R.id.timeLoadingView).map { sameDay.requireView().findViewById<View>(it).visibility })
        // The server answers slowly: the time wheel's spinner shows while a day's windows load, and goes once they are in.
        lateinit var intervals: Call.() -> JsonObject?
        intervals = Start.backend.get("delivery-intervals") { Thread.sleep(700); intervals(this) }!!
        // A later day offers all the server's windows, whatever the hour today.
        assertNotEquals("Today", OrderForm.turn(sameDay.requireView().findViewById(R.id.dateRecyclerView), 1))
        Start.settle(1500)
        assertEquals(View.GONE, sameDay.requireView().findViewById<View>(R.id.timeLoadingView).visibility)
        assertTrue(dialogTexts(form).toString(), dialogTexts(form).any { "10:00" in it && "2:00" in it })
        assertTrue("GET delivery-intervals" in Start.backend.answered)
        assertEquals("sameday", sent["form_type"].asString)
        // The window shown on the wheel is the point's: one of the server's (10:00–14:00, 14:00–18:00).
        val start = points()[1]["client_start_datetime"].asString
        assertTrue(start, Regex("T1[04]:00").containsMatchIn(start))
    }

    /** The start a finger picks on a point's time wheel, Selected, stays on that point and on the placed order; back leaves it so; the points read 1, 2. */
    @Test
    fun aSelectedTimeWindowStaysOnItsPoint() {
        val form = twoPoints()
        OrderForm.tap(form, "Scheduled")
        price(form)
        assertEquals(listOf("1", "2"), OrderForm.blocks(form).filterIsInstance<ComposeOrderAddressFragment>()
            .map { it.requireView().findViewById<TextView>(R.id.pointNumberTextView).text.toString() })

        var picker = OrderForm.timePicker(form, 0)
        assertNotNull(picker.androidInjector()) // what its dialogs and children are injected from
        val start = OrderForm.turn(picker.requireView().findViewById(R.id.startTimeRecyclerView), 2)
        val select = picker.requireView().findViewById<TextView>(R.id.selectButton)
        assertTrue(select.text.toString(), select.text.contains(start))
        select.performClick()
        Start.settle(1500)
        val chosen = points()[0]["client_start_datetime"].asString
        assertTrue(chosen, chosen.contains("T" + DateTimeFormat.forPattern("h:mm a").withLocale(Locale.US).parseLocalTime(start.uppercase().replace('\u202F', ' ')).toString("HH:mm")))

        picker = OrderForm.timePicker(form, 0)
        OrderForm.turn(picker.requireView().findViewById(R.id.startTimeRecyclerView), 2)
        picker.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        Start.settle(1500)
        assertEquals(chosen, points()[0]["client_start_datetime"].asString)

        val before = Start.backend.orders.orders.size
        form.findViewById<View>(R.id.submitOrderButton).performClick()
        OrderForm.confirmation(form).findViewById<View>(R.id.submitOrderButton).performClick()
        val placed = Start.waitFor { Start.backend.orders.orders.drop(before).firstOrNull() }
        assertEquals(chosen, placed.getAsJsonArray("points")[0].asJsonObject["client_start_datetime"].asString)
    }

    /** An option switch, an insurance template and the point's phone: each is what the server prices next. */
    @Test
    fun cargoAndOptionsRecalculate() {
        val form = twoPoints()
        OrderForm.blocks(form).filterIsInstance<ComposeOrderSwitchFragment>().map { it.requireView() }
            .first { "Motorbike box needed" in Start.texts(it) }.findViewById<View>(R.id.switchView).performClick()
        Start.settle(1500)
        assertTrue(sent["is_motobox_required"].asBoolean)
        assertTrue("Motorbike box" in Start.texts(form))

        block<ComposeOrderAddressFragment>(form, 1).requireView().findViewById<EditText>(R.id.phoneEditText).text.append("639170000001")
        Start.settle(1500)
        assertEquals("639170000001", points()[1]["phone"].asString)

        Taps.layOutLists(form.window.decorView)
        OrderForm.tap(form, "Basic, up to 2,000")
        Start.settle(1500)
        assertEquals("basic", sent["insurance_template_code"].asString)
    }

    /** Another vehicle takes its own default weight, and the server prices the order by it. */
    @Test
    fun vehicleChangeRecalculates() {
        val form = twoPoints()
        val before = price(form)
        form.window.decorView.findViewWithTag<View>("vehicleType").performClick()
        OrderForm.tap(Start.waitFor { OrderForm.find(ShadowDialog.getLatestDialog().window!!.decorView, "Car") })
        price(form, not = before)
        assertEquals(2, sent["vehicle_type_id"].asInt)
        assertEquals("50", sent["total_weight"].asString)
    }

    /** An unknown promo code, applied, reaches the server, and its refusal shows on the field. */
    @Test
    fun unknownPromoCodeShowsTheServersError() {
        val form = twoPoints()
        price(form)
        val field = form.window.decorView.findViewWithTag<EditText>("promoField")
        field.text.append("NOSUCH")
        Start.settle()
        form.window.decorView.findViewWithTag<View>("promoAction").performClick()
        Start.settle(1500)
        assertTrue(Start.backend.orderForm.priced.any { it.getAsJsonObject("parameter_warnings")?.get("promo_code")?.toString() == "[\"invalid_promo_code\"]" })
        assertTrue(!form.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.promoCodeInputLayout).error.isNullOrBlank())
    }

    /** Four points reordered by the server (the last three rotated); the form shows the new order and price. */
    @Test
    fun optimiseRoute() {
        val form = OrderForm.open()
        pickAddress(form, 0, "Ayala Avenue")
        pickAddress(form, 1, "Quezon Memorial")
        listOf("Bonifacio", "Ortigas").forEachIndexed { i, typed ->
            val priced = Start.backend.orderForm.priced.size
            block<ComposeOrderAddAddressFragment>(form).requireView().findViewById<View>(R.id.addAddressButton).performClick()
            // The new point is priced and its block drawn again before the picker opens, as a user's typing allows.
            Start.waitFor { Start.backend.orderForm.priced.size.takeIf { it > priced } }
            Start.settle(1500)
            pickAddress(form, 2 + i, typed)
        }
        val before = price(form)
        block<ComposeOrderRouteOptimizationFragment>(form).requireView().findViewById<View>(R.id.switchView).performClick()
        price(form, not = before)
        assertTrue("POST optimize-route" in Start.backend.answered)
        val route = listOf("Ayala Avenue 6750, Makati", "Bonifacio High Street, Taguig", "Ortigas Center, Pasig", "Quezon Memorial Circle, Quezon City")
        assertEquals(route, route.sortedBy(Start.texts(form)::indexOf))
        assertEquals(route, points().map { it["address"].asString })
    }

    /** The picker's map dragged to a point: the server reverse-geocodes its centre, and the picker shows the address there. */
    @Test
    fun mapCentreIsReverseGeocoded() {
        OrderForm.begin("addressPickerVersion" to "v2")
        // The app opened again (a new process on a device): its geocoder follows the client config the server sent on the first run.
        Start.app.injectComponents()
        val next = Start.open<Activity>(Start.splash())
        if (next !is MainActivity) DevMenu.tapFirstRow(next) // it asks for the region again: the user picks one
        OrderForm.main = next as? MainActivity ?: Start.open(Start.waitFor { shadowOf(next).nextStartedActivity })
        val form = OrderForm.newOrder()
        block<ComposeOrderAddressFragment>(form, 0).requireView().findViewById<View>(R.id.addressPicker).performClick()
        val picker = Start.open<Activity>(shadowOf(form).nextStartedActivityForResult.intent)
        val handler = picker.findViewById<View>(R.id.mapClickHandlerView)
        fun touch(action: Int) = handler.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        touch(MotionEvent.ACTION_DOWN)
        picker.findViewById<MapView>(R.id.map).controller.setCenter(GeoPoint(14.5826, 120.9787)) // the finger drags Rizal Park under the pin
        touch(MotionEvent.ACTION_UP)
        val shown = Start.waitFor { picker.findViewById<EditText>(R.id.addressEditText).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Rizal Park, Ermita, Manila", shown)
        assertTrue("GET reverse-geocode" in Start.backend.answered)
    }
}
