package com.zenberel.delivery.client.login_ui.restore.person

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.LoginActivity
import com.zenberel.delivery.client.login_ui.User
import com.zenberel.delivery.client.login_ui.User.tap
import com.zenberel.delivery.client.login_ui.User.type
import com.zenberel.delivery.client.login_ui.User.view
import com.zenberel.delivery.client.login_ui.person.LoginPersonFragment
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptFragment
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptFragment
import com.zenberel.delivery.client.ui.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider
import ru.mibetec.client.model.auth.AuthProviderContract.AuthResult

/** A person who forgot the password sets a new one with the SMS code, and logs in with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class RestorePersonPasswordJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun thePhoneTheCodeAndANewPasswordReplaceTheOldOne() {
        val main = Start.main()
        tap(main.findViewById(R.id.bottom_navigation_profile))
        tap(main.findViewById(R.id.loginButton))
        val login = Start.open<LoginActivity>(User.next(main))
        val form = User.screen(login, LoginPersonFragment::class.java)
        // The form takes the local number. The SMS is then looked up as 639171234567, with 63 in
        // front of the typed 9171234567.
        type(form.view(R.id.phoneEditText), "9171234567")
        tap(form.view(R.id.forgotPasswordTextView))

        // The code field is not an EditText, so User.type commits the code one digit at a time,
        // and a full code moves the flow to the password prompt.
        type(User.screen(login, SmsCodePromptFragment::class.java).view(R.id.verificationCodeView), User.code("639171234567"))
        val prompt = User.screen(login, NewPasswordPromptFragment::class.java)
        type(prompt.view(R.id.passwordEditText), "newpass12")
        tap(prompt.view(R.id.fab))
        val changed = login.getString(R.string.login_person_password_change_success)
        // The success text is how the flow shows that the password changed.
        Start.waitFor { Start.texts(login).firstOrNull { it == changed } }

        // Back on the login form, with the phone kept: the new password logs in, the old one no longer.
        Start.waitFor { (prompt.view?.isShown != true).takeIf { it } }
        // The same fragment class is looked up again once the prompt is gone, so the test types
        // into the form that is shown now.
        val again = User.screen(login, LoginPersonFragment::class.java)
        type(again.view(R.id.passwordEditText), "newpass12")
        tap(again.view(R.id.fab))
        Start.waitFor { login.isFinishing.takeIf { it } }
        assertEquals("newpass12", Start.backend.accounts.findByPhone("639171234567")!!.password)
        // The old password gives an AuthResult.Error value from blockingGet rather than throwing.
        assertTrue(AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet() is AuthResult.Error)
    }
}
