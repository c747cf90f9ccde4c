package com.zenberel.delivery.client.login_ui

import android.text.InputType
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.User.tap
import com.zenberel.delivery.client.login_ui.User.view
import com.zenberel.delivery.client.login_ui.person.LoginPersonFragment
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.profile.authorized.ProfileFragment
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.session.SessionProvider

/** A logged-out user logs in from the profile tab, or the orders tab's /app-links/login link, and sees their own profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LoginJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun aPersonLogsInFromTheProfileTabAndSeesTheirNameAndBalance() {
        val main = Start.main()
        tap(main.findViewById(R.id.bottom_navigation_profile))
        tap(main.findViewById(R.id.loginButton))
        val login = Start.open<LoginActivity>(User.next(main))
        val form = User.screen(login, LoginPersonFragment::class.java)
        tap(form.view(R.id.passwordVisibilityButton))
        // Only the class bits are compared, so variation flags in the input type do not affect
        // this check.
        assertEquals(InputType.TYPE_CLASS_TEXT, form.view<EditText>(R.id.passwordEditText).inputType and InputType.TYPE_MASK_CLASS)

        User.logIn(login)

        // The profile tab is tapped again after login, so the fragment shown is the authorized
        // ProfileFragment and not the logged-out one.
        tap(main.findViewById(R.id.bottom_navigation_profile))
        val profile = User.screen(main, ProfileFragment::class.java)
        assertEquals("Maria", profile.view<CollapsingToolbarLayout>(R.id.collapsingToolbar).title)
        // The balance appears with a thousands separator, as "1,500" inside one of the profile's
        // texts.
        assertTrue(Start.texts(profile.requireView()).any { "1,500" in it })
        assertEquals(101L, Start.backend.accounts.clientOf(SessionProvider.getInstance().getSession()!!)?.id)
    }

    @Test
    fun theOrdersTabsLoginLinkOpensTheLogin() {
        val main = Start.main()
        tap(main.findViewById(R.id.bottom_navigation_my_orders))
        val text = User.screen(main, UnauthorizedOrdersFragment::class.java).view<TextView>(R.id.authorizeTextView)
        val spanned = text.text as Spanned
        // The link is a ClickableSpan inside the text. single picks the one span whose covered
        // text is exactly "Log in" and fails on none or several. onClick is then called directly,
        // as a tap on it would.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .single { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) == "Log in" }.onClick(text)
        val login = Start.open<LoginActivity>(User.next(main))

        User.logIn(login)
        // The orders-tab path logs in the same phone client as the profile path.
        assertEquals(101L, Start.backend.accounts.clientOf(SessionProvider.getInstance().getSession()!!)?.id)
    }
}
