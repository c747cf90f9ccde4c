/*
 * Walks a store account through password recovery by e-mail under Robolectric. It goes from the
 * main screen's profile tab to the login activity and onto the store tab, then through the
 * forgot-password link to the e-mail prompt, where it types an address and taps the button. It
 * then checks that the confirmation text appears and that the test backend recorded exactly that
 * one address.
 */
package com.zenberel.delivery.client.login_ui.restore.store.email

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.LoginActivity
import com.zenberel.delivery.client.login_ui.User
import com.zenberel.delivery.client.login_ui.User.tap
import com.zenberel.delivery.client.login_ui.User.type
import com.zenberel.delivery.client.login_ui.User.view
import com.zenberel.delivery.client.login_ui.store.LoginStoreFragment
import com.zenberel.delivery.client.ui.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R

/** An organisation asks for a password reset by e-mail; the server records it and the screen confirms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class StorePasswordRecoveryJobTest {

    /**
     * Runs after every test so that build-config changes made through TestApp do not leak into the
     * next test.
     */
    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theEmailGoesToTheServerAndTheScreenConfirms() {
        val main = Start.main()
        tap(main.findViewById(R.id.bottom_navigation_profile))
        tap(main.findViewById(R.id.loginButton))
        // The login activity is built from what User.next returns for main, so this step depends
        // on the login tap just above it.
        val login = Start.open<LoginActivity>(User.next(main))
        tap(login.findViewById(R.id.tabStoreTextView))
        tap(User.screen(login, LoginStoreFragment::class.java).view(R.id.forgotPasswordTextView))

        val prompt = User.screen(login, EmailPromptFragment::class.java)
        type(prompt.view(R.id.emailEditText), "store@mail.example")
        tap(prompt.view(R.id.fab))

        val sent = login.getString(R.string.login_store_restore_password_sent)
        // The lambda yields null until the confirmation string is among the login screen's texts,
        // so the backend check below runs only once the screen has confirmed.
        Start.waitFor { Start.texts(login).firstOrNull { it == sent } }
        assertEquals(listOf("store@mail.example"), Start.backend.accounts.recoveryEmails)
    }
}
