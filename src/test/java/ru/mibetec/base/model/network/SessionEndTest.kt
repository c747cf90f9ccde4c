/*
 * Drives the app against the fake backend from Start.backend to check error and session handling
 * end to end. The first test ends the user's sessions on the server and checks that the app then
 * logs the user out. The second makes a field error appear under the phone field, forces an
 * outage, repeats the call and checks that the app adopts the server's clock. The third uses the
 * legacy Api.execute path for a service error, a repeat gated by a captcha, and a logout on
 * NOT_LOGGED_IN.
 */
package ru.mibetec.base.model.network

import android.view.View
import app.clock.OffsetClock
import app.events.AppStateStore
import app.events.StateAction
import com.google.android.material.textfield.TextInputLayout
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.api.Api
import com.zenberel.delivery.client.api.ApiRequest
import com.zenberel.delivery.client.api.Error
import com.zenberel.delivery.client.api.Method
import com.zenberel.delivery.client.login_ui.User
import com.zenberel.delivery.client.login_ui.User.view
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationActivity
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneFragment
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationFragment
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.joda.time.DateTime
import org.joda.time.Hours
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider

/**
 * A failed call's errors reach the screen (a field's under it, the others in the error message, after which
 * the call is repeated), each answer's session and server time are taken, and the legacy client's error paths.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, qualifiers = "h1600dp")
class SessionEndTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun aClientWhoseSessionTheServerEndedIsLoggedOutByTheNextAnswer() {
        val auth = AuthProvider.requireInstance()
        // blockingGet waits for the login, so currentUser is set before the server ends the
        // sessions.
        auth.loginByPhone("639171234567", "secret12").blockingGet()
        assertNotNull(auth.currentUser)
        val accounts = Start.backend.accounts
        // Ends every session of that account on the fake backend only; the client still holds its
        // token until an answer tells it otherwise.
        accounts.endSessions(accounts.findByPhone("639171234567")!!)

        val main = Start.main()
        // Once the tap has settled, the user must be gone and the profile must show its logged-out
        // entries.
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        Start.settle()

        assertNull(auth.currentUser)
        assertTrue(Start.texts(main).containsAll(listOf("Region", "Dev menu")))
    }

    @Test
    fun aFieldsErrorShowsUnderItAnotherInTheMessageAndTheRepeatedCallGoesThrough() {
        val server = Start.backend
        // The fake server's clock runs three hours ahead, so the last assertion can see whether
        // the app took the server's time.
        server.core.clockAhead = Duration.ofHours(3)
        val main = Start.main()
        User.tap(main.findViewById(R.id.bottom_navigation_profile))
        User.tap(main.findViewById(R.id.registerButton))
        val registration = Start.open<RegistrationActivity>(User.next(main))
        val step = User.screen(registration, PhoneFragment::class.java)
        User.type(step.view(R.id.phoneEditText), "9171234567")
        User.tap(step.view(R.id.fab))
        // The first number is already registered on the backend, so the error lands on the phone
        // field's TextInputLayout and not in a general message.
        assertEquals("This phone number is already registered", step.view<TextInputLayout>(R.id.phoneTextInputLayout).error)

        // Naming the method in outages makes the backend fail that call. calls takes the count of
        // answered calls before the next attempts, so the exact number of repeats can be checked
        // afterwards.
        server.core.outages.add("validate-register-person")
        val calls = server.answered.count { it == "POST validate-register-person" }
        User.type(step.view(R.id.phoneEditText), "9181115555")
        User.tap(step.view(R.id.fab))
        // The outage error is not tied to a field, so it appears as text on the screen; the outage
        // is cleared before the fab is tapped again.
        assertTrue(Start.texts(registration).contains("The service is temporarily unavailable"))
        server.core.outages.clear()
        User.tap(step.view(R.id.fab))

        User.screen(registration, PhoneConfirmationFragment::class.java)
        // Exactly two more answered calls after the outage was set; an extra automatic repeat
        // would change the count.
        assertEquals(calls + 2, server.answered.count { it == "POST validate-register-person" })
        // The server's clock, three hours ahead of this machine's, is the app's.
        assertEquals(3, Hours.hoursBetween(DateTime.now(), OffsetClock.now.plusMinutes(1)).hours)
    }

    @Test
    fun theLegacyClientReportsServerErrorsRepeatsACallOnceTheCaptchaIsPassedAndLogsOutWhenNotLoggedIn() {
        val auth = AuthProvider.requireInstance()
        auth.loginByPhone("639171234567", "secret12").blockingGet()
        Start.main()
        val server = Start.backend
        server.core.outages.add("order-stats")
        // With order-stats in outage, the legacy call returns SERVICE_ERROR as its only error; the
        // outage is cleared right after.
        assertEquals(listOf(Error.SERVICE_ERROR), Api.execute(ApiRequest(Method.STATISTICS)).errors)
        server.core.outages.clear()

        val now = System.currentTimeMillis()
        // Three requests stamped now are recorded for this number before the call, and the count
        // of four afterwards shows that exactly one more request reached the backend.
        server.accounts.codeRequests["639181116666"] = mutableListOf(now, now, now)
        val request = ApiRequest(Method.SEND_PHONE_CODE).apply { addQueryParams("phone", "639181116666", "source", "signup") }
        // The call runs on an io thread. cache plus an immediate subscribe starts it now, and the
        // later blockingGet gets the same result without running it again, which leaves this
        // thread free to answer the captcha.
        val answer = Single.fromCallable { Api.execute(request) }.subscribeOn(Schedulers.io()).cache().apply { subscribe() }
        val captcha = AppStateStore.store.state
        // waitFor polls until the app state holds a MethodCall, which is the point where the
        // request is waiting on the captcha.
        Start.waitFor { captcha.value as? StateAction.MethodCall }
        // The user passes the captcha (its page marks the device), and its dialog goes back.
        server.accounts.captchaSolved.add(request.deviceId)
        // The device is marked as solved before Back is sent, so the repeated request finds the
        // captcha passed.
        captcha.onNext(StateAction.Back)
        assertTrue(answer.blockingGet().isSuccessful)
        assertEquals(4, server.accounts.codeRequests["639181116666"]!!.size)

        server.accounts.endSessions(server.accounts.findByPhone("639171234567")!!)
        // With the sessions ended, the legacy call reports NOT_LOGGED_IN, and settle lets the
        // logout finish before currentUser is checked.
        assertEquals(listOf(Error.NOT_LOGGED_IN), Api.execute(ApiRequest(Method.STATISTICS)).errors)
        Start.settle()
        assertNull(auth.currentUser)
    }
}
