/*
 * Drives the app under Robolectric to check both ways a client ends up logged out: confirming
 * logout on the profile tab, and the backend ending the account's sessions. Each test ends on the
 * unauthorized profile screen and checks that the auth and session state are empty.
 */
package com.zenberel.delivery.client.ui.profile.authorized

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.User
import com.zenberel.delivery.client.login_ui.User.tap
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.profile.unauthorized.UnauthorizedProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.session.SessionProvider
import ru.mibetec.client.model.auth.AuthProvider

/** Logging out from the profile ends the session on the server, and the app shows logged out; so does a session the server ended. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LogoutJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun logoutFromTheProfileEndsTheSession() {
        // Logging in through the provider skips the login screens, and the session is kept so the
        // backend can be asked about it after logout.
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        val session = SessionProvider.getInstance().getSession()!!
        val main = Start.main()
        tap(main.findViewById(R.id.bottom_navigation_profile))
        tap(User.screen(main, ProfileFragment::class.java).requireView().findViewById(R.id.logoutButton))
        // The dialog is the latest one shown, and its button is found by its localized
        // confirmation text.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.profile_logout_confirmation_positive))

        User.screen(main, UnauthorizedProfileFragment::class.java)
        // Null here means the server no longer links the saved session to any client.
        assertEquals(null, Start.backend.accounts.clientOf(session))
        assertEquals(null, AuthProvider.requireInstance().currentUser)
    }

    @Test
    fun aSessionTheServerNoLongerKnowsLogsTheAppOut() {
        val main = Start.main()
        tap(main.findViewById(R.id.bottom_navigation_profile))
        tap(main.findViewById(R.id.loginButton))
        User.logIn(Start.open(User.next(main)))
        tap(main.findViewById(R.id.bottom_navigation_my_orders))
        // The sessions end on the server while another tab is showing, so the app only meets this
        // when the profile tab opens again.
        Start.backend.accounts.endSessions(Start.backend.accounts.findByPhone("639171234567")!!)

        tap(main.findViewById(R.id.bottom_navigation_profile))
        User.screen(main, UnauthorizedProfileFragment::class.java)
        assertEquals(null, AuthProvider.requireInstance().currentUser)
        assertEquals(null, SessionProvider.getInstance().getSession())
    }
}
