/*
 * Checks registration during ordering. A guest fills the order form, submits it and confirms, and
 * the app starts phone validation for a result. The test opens that validation screen and types
 * the code the backend issued for the phone. It then hands the validation's result back to the
 * form. Last, it checks the backend: a client exists for the phone, an order was placed under that
 * client's id, the session belongs to that client, and the details screen opened for that order.
 */
package com.zenberel.delivery.client.ui.phone_number_validation

import android.view.View
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.User
import com.zenberel.delivery.client.login_ui.User.type
import com.zenberel.delivery.client.login_ui.User.view
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.orders.compose.OrderForm
import com.zenberel.delivery.client.ui.orders.compose.OrderForm.pickAddress
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhoneFragment
import com.zenberel.delivery.client.ui.orders.detail.DetailOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.session.SessionProvider

/** A logged-out user confirms an order, verifies the phone with the code, and the order is placed for the new client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class QuickRegistrationJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun aGuestsVerifiedPhoneBecomesTheClientOfTheOrder() {
        // A guest form, so nobody is logged in when the order is confirmed.
        val form = OrderForm.open(guest = true)
        pickAddress(form, 0, "Ayala Avenue")
        pickAddress(form, 1, "Rizal Park")
        type(User.screen(form, ComposeOrderClientPhoneFragment::class.java).view(R.id.phoneEditText), "9181115555")
        form.findViewById<View>(R.id.submitOrderButton).performClick()
        OrderForm.tap(OrderForm.confirmation(form).findViewById(R.id.submitOrderButton))

        // A request code of -1 is skipped, so only a launch that expects a result counts.
        val asked = Start.waitFor { shadowOf(form).nextStartedActivityForResult?.takeIf { it.requestCode != -1 } }
        val validation = Start.open<PhoneNumberValidationActivity>(asked.intent)
        type(User.screen(validation, PhoneNumberValidationFragment::class.java).view(R.id.verificationCodeView), User.code("639181115555"))
        Start.waitFor { validation.isFinishing.takeIf { it } }
        // Robolectric does not deliver the result by itself. receiveResult passes the validation's
        // result code and data to the form as onActivityResult would.
        shadowOf(form).receiveResult(asked.intent, shadowOf(validation).resultCode, shadowOf(validation).resultIntent)

        val client = Start.waitFor { Start.backend.accounts.findByPhone("639181115555") }
        val order = Start.waitFor { Start.backend.orders.orders.lastOrNull { it["client_id"].asLong == client.id } }
        // The session the app now holds must belong to the newly created client.
        assertEquals(client, Start.backend.accounts.clientOf(Start.waitFor { SessionProvider.getInstance().getSession() }))
        val detail = Start.waitFor { shadowOf(form).nextStartedActivity?.takeIf { it.component?.className == DetailOrderActivity::class.java.name } }
        // 0 is the default when the extra is missing, so a details screen without an order id
        // fails the check.
        assertEquals(order["order_id"].asLong, detail.getLongExtra("orderId", 0))
    }
}
