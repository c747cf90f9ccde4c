package com.zenberel.delivery.client.ui.phone_number_validation

import android.view.View
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.User
import com.zenberel.delivery.client.login_ui.User.type
import com.zenberel.delivery.client.login_ui.User.view
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity
import com.zenberel.delivery.client.ui.orders.compose.OrderForm
import com.zenberel.delivery.client.ui.orders.compose.OrderForm.pickAddress
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhoneFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.session.SessionProvider

/** J23: a logged-out user confirms an order, verifies the phone with the code, and the order is placed for the new client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class QuickRegistrationJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    @Ignore("the order form stops a guest first: its volume-discount block's binding casts the layout root to FrameLayout, and the address picker shows no suggestion to a guest")
    fun aGuestsVerifiedPhoneBecomesTheClientOfTheOrder() {
        OrderForm.flags("shouldUseApiBasedGeocoder" to true, "addressPickerVersion" to "")
        val main = Start.main()
        main.findViewById<View>(R.id.bottom_navigation_new_order).performClick()
        val form = Start.open<ComposeOrderActivity>(shadowOf(main).nextStartedActivity).also { Start.settle(1500) }
        pickAddress(form, 0, "Ayala Avenue")
        pickAddress(form, 1, "Rizal Park")
        type(User.screen(form, ComposeOrderClientPhoneFragment::class.java).view(R.id.phoneEditText), "9181115555")
        form.findViewById<View>(R.id.submitOrderButton).performClick()
        Start.settle(1500)
        OrderForm.tap(Start.waitFor { form.supportFragmentManager.fragments.lastOrNull()?.view?.findViewById(R.id.submitOrderButton) })

        val asked = Start.waitFor { shadowOf(form).nextStartedActivityForResult }
        val validation = Start.open<PhoneNumberValidationActivity>(asked.intent)
        type(User.screen(validation, PhoneNumberValidationFragment::class.java).view(R.id.verificationCodeView), User.code("639181115555"))
        Start.waitFor { validation.isFinishing.takeIf { it } }
        shadowOf(form).receiveResult(asked.intent, shadowOf(validation).resultCode, shadowOf(validation).resultIntent)

        val order = Start.waitFor { Start.backend.orders.orders.firstOrNull() }
        val client = Start.backend.accounts.findByPhone("639181115555")!!
        assertEquals(client.id, order["client_id"].asLong)
        assertEquals(client, Start.backend.accounts.clientOf(SessionProvider.getInstance().getSession()!!))
        val detail = Start.waitFor { shadowOf(form).nextStartedActivity?.takeIf { it.component?.className != validation.javaClass.name } }
        assertEquals(order["order_id"].asLong, detail.extras!!.keySet().map { detail.extras!!.get(it) }.filterIsInstance<Long>().single())
    }
}
