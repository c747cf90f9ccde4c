package com.zenberel.delivery.client.ui.orders.compose

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import backend.Call
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.User
import com.zenberel.delivery.client.order_list_ui.OrdersFragment
import com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectFragment
import com.zenberel.delivery.client.payment_system_ui.PaymentSystemFragment
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressFragment
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelection
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionActivity
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.AddressSelectionV4Fragment
import com.zenberel.delivery.client.ui.orders.compose.OrderForm.pickAddress
import com.zenberel.delivery.client.ui.orders.detailv2.DetailOrderV2Activity
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentFragment
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationFragment
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebActivity
import com.zenberel.delivery.client.ui.payment.Cvv2UpdateDialogFragment
import com.zenberel.delivery.client.ui.survey.StandaloneSurveyActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.GeoLocation
import ru.mibetec.client.model.auth.AuthProvider
import ru.mibetec.map.osm.OsmMapWrapperFragment

/** How to pay, confirming and placing, the volume discount, the address picker, the buyout web form and the maps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PlaceOrderJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    private val client get() = Start.backend.accounts.clients.first { it.phone == "639171234567" }

    /** The orders that the server holds for the data's client, the last placed last. */
    private fun mine() = Start.backend.orders.orders.filter { it["client_id"].asLong == client.id }

    /** The new-order form with two points picked. */
    private fun form(form: ComposeOrderActivity = OrderForm.open()) = form.also {
        pickAddress(it, 0, "Ayala Avenue")
        pickAddress(it, 1, "Rizal Park")
    }

    /** The form's submit, then the confirmation's. */
    private fun place(form: ComposeOrderActivity) {
        Start.settle(1000)
        form.findViewById<View>(R.id.submitOrderButton).performClick()
        val confirmation = OrderForm.confirmation(form)
        while (shadowOf(form).nextStartedActivity != null) Unit
        confirmation.findViewById<View>(R.id.submitOrderButton).performClick()
        Start.settle(2000)
    }

    /** The payment block's choice: the row that names [text], confirmed. */
    private fun pay(form: ComposeOrderActivity, text: String) {
        val block = OrderForm.block<ComposeOrderPaymentFragment>(form)
        block.requireView().findViewById<View>(R.id.topContainer).performClick()
        val dialog = Start.waitFor { block.childFragmentManager.fragments.filterIsInstance<PaymentMethodSelectFragment>().firstOrNull()?.dialog }
        Start.settle()
        OrderForm.tap(Start.waitFor { OrderForm.find(dialog.window!!.decorView, text) })
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        Start.settle(1500)
    }

    /** The host's part: the payment page's web view follows the provider's redirect, as the loaded page tells it. */
    private fun visitPaymentPage(form: ComposeOrderActivity) {
        val page = Start.waitFor { form.supportFragmentManager.fragments.filterIsInstance<PaymentSystemFragment>().firstOrNull()?.view }
        val web = page.findViewById<WebView>(R.id.webView)
        val answer = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        answer.instanceFollowRedirects = false
        web.webViewClient.onPageStarted(web, answer.getHeaderField("Location"), null)
        Start.settle(1500)
    }

    /** The confirmation's submit creates the order on the server and opens its details; with surveys on, the survey follows. */
    @Test
    fun confirmPlacesTheOrder() {
        val before = mine().size
        val form = form(OrderForm.open("isSurveyEnabled" to true))
        place(form)
        val started = List(2) { Start.waitFor { shadowOf(form).nextStartedActivity } }
        val details = started.first { it.hasExtra("orderId") }
        assertTrue(form.isFinishing)
        assertEquals(before + 1, mine().size)
        assertEquals(mine().last()["order_id"].asLong, details.getLongExtra("orderId", 0))
        assertEquals(listOf("Ayala Avenue 6750, Makati", "Rizal Park, Ermita, Manila"), mine().last()["points"].asJsonArray.map { it.asJsonObject["address"].asString })
        // The client has not answered the server's survey yet, so it opens after the order.
        assertTrue(started.any { it.component?.className == StandaloneSurveyActivity::class.java.name })
    }

    /** The confirmation of a right-now order tells when the courier comes by the ETA the server priced it with, whole hours too. */
    @Test
    fun confirmationTellsTheServersEta() {
        // The stand-in prices without an ETA: here the server's pricing also gives the pickup one 70 minutes ahead.
        lateinit var calculate: Call.() -> JsonObject?
        calculate = Start.backend.post("calculate-order") {
            calculate(this)!!.apply { getAsJsonObject("order")["points"].asJsonArray[0].asJsonObject
                .addProperty("estimated_arrival_datetime", OffsetDateTime.now().plusMinutes(70).plusSeconds(30).toString()) }
        }!!
        val form = form(OrderForm.open("asapEtaAvailability" to "all"))
        form.findViewById<View>(R.id.submitOrderButton).performClick()
        val texts = Start.texts(OrderForm.confirmation(form))
        assertTrue(texts.toString(), "The courier will arrive in about 1 hour 10 minutes" in texts)
        OrderForm.leave()
    }

    /** The same-day form creates its orders in bulk; the task is polled until the server is done. */
    @Test
    fun sameDayBulkCreate() {
        val before = mine().size
        val form = form()
        OrderForm.tap(form, "Same day")
        place(form)
        Start.waitFor { Start.backend.orderForm.tasks.values.singleOrNull()?.takeIf { it.second <= 0 } }
        assertTrue(Start.backend.answered.containsAll(listOf("POST bulk-create-sameday-orders", "GET bulk-create-orders-task-status")))
        assertEquals(before + 1, mine().size)
        assertEquals("sameday", mine().last()["form_type"].asString)
    }

    /** Right after logging in through the login form, the bound card picked in the payment block is what the order is created with. */
    @Test
    fun theChosenCardPaysTheOrder() {
        OrderForm.begin(guest = true)
        User.tap(OrderForm.main.findViewById(R.id.bottom_navigation_profile))
        User.tap(OrderForm.main.findViewById(R.id.loginButton))
        User.logIn(Start.open(User.next(OrderForm.main)))
        val form = form(OrderForm.newOrder())
        pay(form, "\u2022 1111")
        assertTrue(Start.texts(OrderForm.block<ComposeOrderPaymentFragment>(form).requireView()).contains("\u2022 1111"))
        place(form)
        Start.waitFor { shadowOf(form).nextStartedActivity }
        assertEquals("bank_card", mine().last()["payment_method"].asString)
        assertEquals(501, mine().last()["bank_card_id"].asInt)
    }

    /** Paid on the provider's page, the order waits unpaid while the page answers unpaid, and is paid once it answers paid. */
    @Test
    fun cardPaymentPageUnpaidThenPaid() {
        client.profile.add("payment_methods", Gson().toJsonTree(listOf("cash", "bank_card", "payment_system")))
        val form = form()
        pay(form, "iPay88")
        place(form)
        visitPaymentPage(form)
        assertTrue(Start.texts(form).toString(), Start.texts(form).any { it.startsWith("The payment failed") })
        assertEquals("new", mine().last()["status"].asString)

        Start.backend.payments.billing.paid = true
        place(form)
        visitPaymentPage(form)
        Start.waitFor { shadowOf(form).nextStartedActivity }
        assertEquals("available", mine().last()["status"].asString)
    }

    /** A card whose provider needs the CVV asks for it; the server gets it before the order. */
    @Test
    fun cvvWhenTheCardAsksForIt() {
        Start.backend.payments.bankCards[101]!!.first().addProperty("provider", "openpay")
        val form = form()
        pay(form, "\u2022 1111")
        place(form)
        val confirmation = form.supportFragmentManager.fragments.filterIsInstance<ComposeOrderConfirmationFragment>().first()
        val dialog = Start.waitFor { confirmation.childFragmentManager.fragments.filterIsInstance<Cvv2UpdateDialogFragment>().firstOrNull()?.view }
        dialog.findViewById<EditText>(R.id.cvvEditText).setText("123")
        dialog.findViewById<View>(R.id.fab).performClick()
        Start.waitFor { shadowOf(form).nextStartedActivity }
        assertEquals("123", Start.backend.payments.cvvs[501])
        assertEquals(501, mine().last()["bank_card_id"].asInt)
    }

    /** The form shows the client's place on the server's discount steps; a placed order moves it. */
    @Test
    fun volumeDiscountMovesWithPlacedOrders() {
        val form = form()
        assertTrue(Start.texts(form).toString(), Start.texts(form).containsAll(listOf("-5%", "6 more deliveries to your discount")))
        place(form)
        Start.waitFor { shadowOf(form).nextStartedActivity }
        OrderForm.main.findViewById<View>(R.id.bottom_navigation_new_order).performClick()
        val again = Start.open<ComposeOrderActivity>(shadowOf(OrderForm.main).nextStartedActivity)
        Start.waitFor { Start.texts(again).contains("5 more deliveries to your discount").takeIf { it } }
    }

    /** With its flag on and the client config's form address, the buyout button opens the web form with a token the server issued. */
    @Test
    fun buyoutByWebForm() {
        Start.backend.start.serverConfig.addProperty("is_buyout_allowed", true)
        Start.backend.start.clientConfig["order_form_buyout_web_form_url"] = "${Start.backend.url}${Start.backend.pagesPath}buyout-form"
        OrderForm.flags("shouldShowOrderFormBuyoutWeb" to true)
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        val main = Start.main()
        Start.settle(2000)
        main.supportFragmentManager.fragments.filterIsInstance<OrdersFragment>().single().requireView().findViewById<View>(R.id.createBuyoutOrderView).performClick()
        val activity = Start.open<ComposeBuyoutOrderWebActivity>(shadowOf(main).nextStartedActivity)
        val web = activity.findViewById<WebView>(R.id.webView)
        val loaded = Start.waitFor { shadowOf(web).lastLoadedUrl }
        assertFalse(activity.findViewById<View>(R.id.errorContainer).isShown)
        val token = loaded.substringAfter("buyout-form?auth_token=")
        assertEquals(client.id, Start.backend.orderForm.authTokens[token])
    }

    /**
     * The picker that the flag names (v2: the fourth) offers the saved and recent addresses,
     * finds typed text on the server and hands the pick back with its coordinates.
     */
    @Test
    fun findAndPickAnAddress() {
        val form = OrderForm.open("addressPickerVersion" to "v2")
        OrderForm.block<ComposeOrderAddressFragment>(form).requireView().findViewById<View>(R.id.addressPicker).performClick()
        val asked = shadowOf(form).nextStartedActivityForResult
        val picker = Start.open<AddressSelectionActivity>(asked.intent)
        assertTrue(Taps.fragments(picker).any { it is AddressSelectionV4Fragment })
        val field = picker.findViewById<EditText>(R.id.addressEditText)

        field.performClick()
        Start.waitFor { listOf("Ortigas Center, Pasig", "Maria Santos").all { OrderForm.find(picker.window.decorView, it) != null }.takeIf { it } }
        field.setText("Rizal")
        OrderForm.tap(picker, "Rizal Park")
        picker.findViewById<View>(R.id.confirmButton).performClick()
        Start.waitFor { picker.isFinishing.takeIf { it } }
        val picked = shadowOf(picker).resultIntent.getParcelableExtra<AddressSelection>("address_selection")!!
        assertEquals(GeoLocation(14.5826, 120.9787), picked.location)
        assertTrue(Start.backend.answered.containsAll(listOf("GET client-addresses", "GET geo-suggestions")))
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Start.settle(1500)
        assertTrue(Start.texts(OrderForm.block<ComposeOrderAddressFragment>(form).requireView()).any { it.startsWith("Rizal Park") })
    }

    /** The placed order's tracking map, the one the code picks here (no Play services: osmdroid), shows its points. */
    @Test
    fun theMapShowsThePoints() {
        val form = form(OrderForm.open("shouldShowNewOrderTrackingScreen" to true))
        place(form)
        val details = Start.open<DetailOrderV2Activity>(Start.waitFor { shadowOf(form).nextStartedActivity })
        val map = Start.waitFor { Taps.fragments(details).filterIsInstance<OsmMapWrapperFragment>().firstOrNull()?.view?.let { Taps.find(it) { v -> v is org.osmdroid.views.MapView } as? org.osmdroid.views.MapView } }
        Start.settle(2000)
        val markers = map.overlays.filterIsInstance<org.osmdroid.views.overlay.Marker>().map { it.position.latitude to it.position.longitude }
        assertTrue(markers.toString(), markers.containsAll(listOf(14.5547 to 121.0244, 14.5826 to 120.9787)))
        // osmdroid asks the public tile server for tiles; the closed network refuses each, so none leaves.
        assertTrue(TestApp.LoopbackOnly.refused.toString(), TestApp.LoopbackOnly.refused.all { it.host.endsWith("tile.openstreetmap.org") })
    }
}
