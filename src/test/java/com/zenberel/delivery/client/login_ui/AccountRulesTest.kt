package com.zenberel.delivery.client.login_ui

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.User.tap
import com.zenberel.delivery.client.login_ui.User.type
import com.zenberel.delivery.client.login_ui.User.view
import com.zenberel.delivery.client.login_ui.person.LoginPersonFragment
import com.zenberel.delivery.client.login_ui.store.LoginStoreFragment
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationActivity
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneFragment
import errors.ApiParameterError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.model.session.SessionProvider
import ru.mibetec.client.model.auth.AuthProvider
import ru.mibetec.client.model.auth.AuthProviderContract.SmsRequestSource
import ru.mibetec.client.model.auth.ValidationException

/** The server's account rules as the app meets them: credentials, codes, taken phones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AccountRulesTest {

    /**
     * Empties every AppBuildConfig value after each test, so the next test's app starts without
     * this test's values.
     */
    @After
    fun reset() = TestApp.clearBuildConfig { true }

    /**
     * A getter, so each use fetches the instance of the app that is running now, not one kept from
     * an earlier test.
     */
    private val auth get() = AuthProvider.requireInstance()

    /**
     * Runs the call and expects it to fail with an ApiException. A call that succeeds gives null,
     * the cast then fails, and so does the test. Only the error types are returned, in the
     * exception's order.
     */
    private fun apiErrors(call: () -> Unit): List<ApiErrorType> =
        (runCatching(call).exceptionOrNull() as ApiException).apiErrors.map { it.type }

    @Test
    fun aWrongPasswordIsRefusedAndAnOrganisationLogsInWithItsEmail() {
        val main = Start.main()
        tap(main.findViewById(R.id.bottom_navigation_profile))
        tap(main.findViewById(R.id.loginButton))
        val login = Start.open<LoginActivity>(User.next(main))
        val person = User.screen(login, LoginPersonFragment::class.java)
        type(person.view(R.id.phoneEditText), "9171234567")
        type(person.view(R.id.passwordEditText), "secret13")
        tap(person.view(R.id.fab))
        // The refusal shows only as the error text on the login screen, so the test waits for that
        // text and then checks that no session was stored.
        val refused = login.getString(R.string.login_person_error)
        Start.waitFor { Start.texts(login).firstOrNull { it == refused } }
        assertEquals(null, SessionProvider.getInstance().getSession())

        // The organisation tab has its own form, which logs in with an email instead of a phone.
        tap(login.findViewById(R.id.tabStoreTextView))
        val store = User.screen(login, LoginStoreFragment::class.java)
        type(store.view(R.id.emailEditText), "store@mail.example")
        type(store.view(R.id.passwordEditText), "store1234")
        tap(store.view(R.id.fab))
        // The login activity finishing is the sign that the login worked.
        Start.waitFor { login.isFinishing.takeIf { it } }
        assertEquals(102L, Start.backend.accounts.clientOf(SessionProvider.getInstance().getSession()!!)?.id)
    }

    @Test
    fun aPasswordChangesOnlyAfterTheRightCodeFromTheSameDevice() {
        Start.main()
        assertEquals(listOf(ApiErrorType.NOT_REGISTERED), apiErrors { auth.requestSmsCode("639170000000", SmsRequestSource.RECOVER_PASSWORD).blockingAwait() })
        auth.requestSmsCode("639171234567", SmsRequestSource.RECOVER_PASSWORD).blockingAwait()
        // Setting a new password before the phone is confirmed is refused, even though a code has
        // been requested.
        assertEquals(listOf(ApiErrorType.PHONE_IS_NOT_VERIFIED), apiErrors { auth.resetPhonePassword("639171234567", "newpass12").blockingAwait() })
        // Picks a code that cannot match the one sent: if the SMS held 0000 the test sends 1111,
        // otherwise it sends 0000.
        val wrong = if (User.code("639171234567") == "0000") "1111" else "0000"
        assertEquals(listOf(ApiErrorType.INVALID_SMS_CODE), apiErrors { auth.confirmPhone("639171234567", wrong).blockingAwait() })

        auth.confirmPhone("639171234567", User.code("639171234567")).blockingAwait()
        // After confirmation, "secret12" is still refused with INVALID_PARAMETERS. That is the
        // password User.logIn signs in with.
        assertEquals(listOf(ApiErrorType.INVALID_PARAMETERS), apiErrors { auth.resetPhonePassword("639171234567", "secret12").blockingAwait() })
        auth.resetPhonePassword("639171234567", "newpass12").blockingAwait()
        assertEquals("newpass12", Start.backend.accounts.findByPhone("639171234567")!!.password)
    }

    @Test
    fun aRegisteredPhoneAndAShortPasswordAreRefusedBeforeRegistration() {
        // Written to the dev menu's override storage before the main screen opens.
        User.flag("isSurveyEnabled", false)
        val main = Start.main()
        tap(main.findViewById(R.id.bottom_navigation_profile))
        tap(main.findViewById(R.id.registerButton))
        val registration = Start.open<RegistrationActivity>(User.next(main))
        val step = User.screen(registration, PhoneFragment::class.java)
        type(step.view(R.id.phoneEditText), "9171234567")
        tap(step.view(R.id.fab))
        Start.waitFor { Start.texts(registration).firstOrNull { it == "This phone number is already registered" } }
        assertTrue(Start.backend.log.none { it.startsWith("SMS to +639171234567") })

        // A three-letter password is refused by the app's own check with a ValidationException,
        // not by the server with an ApiException.
        val short = runCatching { auth.signUpByPhone(null, "abc", null).blockingAwait() }.exceptionOrNull() as ValidationException
        assertEquals(listOf("min_length"), short.errorTypes.map { (it as ApiParameterError).code })
    }

    @Test
    fun anUnknownOrganisationEmailIsRefused() {
        Start.main()
        assertEquals(listOf(ApiErrorType.INVALID_PARAMETERS), apiErrors { auth.requestPasswordRecovery("nobody@mail.example").blockingAwait() })
        assertEquals(emptyList<String>(), Start.backend.accounts.recoveryEmails)
    }
}
