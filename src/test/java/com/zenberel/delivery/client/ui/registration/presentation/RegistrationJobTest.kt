/*
 * Walks new-client registration end to end under Robolectric against the test backend. It enters
 * the registration activity from the profile tab or from a guest's order form, then goes through
 * the phone, code, password, optional survey and name steps. A shared helper submits a number on
 * the phone step, and each test then feeds the code in a different way: typed, from a retrieved
 * SMS broadcast, or committed through the field's input connection. The full run also checks the
 * stored account, the logged-in user, the survey results and the profile title.
 */
package com.zenberel.delivery.client.ui.registration.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.User
import com.zenberel.delivery.client.login_ui.User.tap
import com.zenberel.delivery.client.login_ui.User.type
import com.zenberel.delivery.client.login_ui.User.view
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.orders.compose.OrderForm
import com.zenberel.delivery.client.ui.profile.authorized.ProfileFragment
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NameFragment
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordFragment
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneFragment
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationFragment
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.VerificationCodeView
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider

/** A new person registers from the profile tab, answering the segmentation survey; the code can come from the SMS itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, qualifiers = "h1600dp")
class RegistrationJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    /** The profile tab's "create account", then the phone step; the server has sent the code. */
    private fun openRegistration(main: MainActivity, phone: String, survey: Boolean = false): RegistrationActivity {
        // Set before anything opens, so the registration steps see the survey flag this test
        // wants.
        User.flag("isSurveyEnabled", survey)
        tap(main.findViewById(R.id.bottom_navigation_profile))
        tap(main.findViewById(R.id.registerButton))
        val registration = Start.open<RegistrationActivity>(User.next(main))
        val step = User.screen(registration, PhoneFragment::class.java)
        type(step.view(R.id.phoneEditText), phone)
        tap(step.view(R.id.fab))
        return registration
    }

    @Test
    fun aNewPersonRegistersAndIsLoggedIn() {
        val main = Start.main()
        val registration = openRegistration(main, "9181112222", survey = true)

        // The code sent for this phone is typed into the code view as one whole string.
        val code = User.code("639181112222")
        type(User.screen(registration, PhoneConfirmationFragment::class.java).view(R.id.verificationCodeView), code)
        val password = User.screen(registration, PasswordFragment::class.java)
        type(password.view(R.id.passwordEditText), "joy2026")
        tap(password.view(R.id.fab))
        val survey = User.screen(registration, RegistrationSurveyFragment::class.java)
        // Answers are tapped by their visible text inside the survey view.
        User.tap(survey.requireView(), "Goods for my business")
        User.tap(survey.requireView(), "Up to 10")
        tap(survey.view(R.id.fab))
        val name = User.screen(registration, NameFragment::class.java)
        type(name.view(R.id.nameEditText), "Joy")
        tap(name.view(R.id.fab))
        // takeIf turns false into null, so the wait yields a value only once the activity is
        // finishing after the name step.
        Start.waitFor { registration.isFinishing.takeIf { it } }

        val client = Start.backend.accounts.findByPhone("639181112222")!!
        // Name and password are compared as one pair, so a failure shows both.
        assertEquals("Joy" to "joy2026", client.name to client.password)
        assertEquals(client.id, AuthProvider.requireInstance().currentUser?.userId)
        // The backend files survey results under "client " plus the new client's id.
        assertEquals(mapOf(1 to 12, 2 to 21), Start.backend.core.surveyResults["client ${client.id}"])
        tap(main.findViewById(R.id.bottom_navigation_profile))
        val profile = User.screen(main, ProfileFragment::class.java)
        // The profile's collapsing toolbar title shows the registered name.
        assertEquals("Joy", profile.view<CollapsingToolbarLayout>(R.id.collapsingToolbar).title)
    }

    @Test
    fun theCodeInTheSmsThatPlayServicesHandsOverIsVerified() {
        // No survey argument is given, so the helper turns the survey off.
        val registration = openRegistration(Start.main(), "9181113333")
        User.screen(registration, PhoneConfirmationFragment::class.java)

        // Play services' SMS Retriever delivers the SMS the server sent (the host's part).
        val sms = User.sms("639181113333")
        // The broadcast carries a success status and the raw SMS text, in the extras that SMS
        // Retriever delivers.
        Start.app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, sms)
        }))

        User.screen(registration, PasswordFragment::class.java)
        // The backend shows the phone as verified, so the code taken from the message text was
        // submitted and accepted.
        assertTrue(Start.backend.accounts.verifications["639181113333"]!!.verified)
    }

    /** The keyboard ends a composition with no text, then commits the SMS code it suggests whole: the code goes in. */
    @Test
    fun theKeyboardCommittingNoTextAndThenTheWholeCodeEntersTheCode() {
        val registration = openRegistration(Start.main(), "9181114444")
        val field = User.screen(registration, PhoneConfirmationFragment::class.java).view<View>(R.id.verificationCodeView)
        // The field is looked up as a plain View, so its input connection is nullable and is
        // asserted non-null.
        val keyboard = field.onCreateInputConnection(EditorInfo())!!
        // An empty commit first must not stop the full code that follows from going in.
        keyboard.commitText("", 1)
        keyboard.commitText(User.code("639181114444"), 1)
        Start.settle(300)
        User.screen(registration, PasswordFragment::class.java)
    }

    /** Digits typed on the keyboard are the field's code, as its cells show them. */
    @Test
    fun theDigitsTypedOnTheKeyboardAreTheFieldsCode() {
        val registration = openRegistration(Start.main(), "9181115555")
        val field = User.screen(registration, PhoneConfirmationFragment::class.java).view<VerificationCodeView>(R.id.verificationCodeView)
        // Typed as VerificationCodeView, the connection needs no null assertion here.
        val keyboard = field.onCreateInputConnection(EditorInfo())
        keyboard.commitText("1", 1)
        keyboard.commitText("2", 1)
        Start.settle()
        // Two single-digit commits build the code "12" in the order they were typed.
        assertEquals("12", field.code)
    }

    /** A guest's promo code needs an account: registration opens with the order form's own title and subtitle. */
    @Test
    fun aGuestsPromoCodeOpensRegistrationWithItsTitleAndSubtitle() {
        // The order form opens for a guest with the manual-signup-for-promo flag on.
        val form = OrderForm.open("shouldRequireManualSignupForPromocode" to true, guest = true)
        // The text goes straight into the field's Editable, and the form settles before the action
        // is clicked.
        form.window.decorView.findViewWithTag<EditText>("promoField").text.append("SPRING")
        Start.settle()
        form.window.decorView.findViewWithTag<View>("promoAction").performClick()
        // Here the registration activity starts from the order form, not from the profile tab.
        val step = User.screen(Start.open<RegistrationActivity>(User.next(form)), PhoneFragment::class.java)
        // The title and subtitle must be the require-registration strings, read through the form's
        // own resources.
        assertEquals(form.getString(R.string.require_registration_title), step.view<TextView>(R.id.titleTextView).text.toString())
        assertEquals(form.getString(R.string.require_registration_subtitle), step.view<TextView>(R.id.subtitleTextView).text.toString())
    }
}
