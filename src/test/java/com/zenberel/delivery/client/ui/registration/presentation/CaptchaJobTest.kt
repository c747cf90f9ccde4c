/*
 * Runs the phone step of registration against a backend that already holds three code requests for
 * the number, all stamped now, so it asks for a captcha before sending another code. The test
 * plays the user solving the captcha by posting the page's form itself. It then hands the redirect
 * to the WebView client as a finished page load would. Finally it checks that the flow reaches
 * code confirmation and that the backend counts one more request.
 */
package com.zenberel.delivery.client.ui.registration.presentation

import android.webkit.WebView
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.User
import com.zenberel.delivery.client.login_ui.User.tap
import com.zenberel.delivery.client.login_ui.User.type
import com.zenberel.delivery.client.login_ui.User.view
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneFragment
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R

/** The server asks for a captcha before another code for the phone; once solved, the call goes through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CaptchaJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theCaptchaPageOpensAndOnceSolvedTheCodeIsSent() {
        val now = System.currentTimeMillis()
        // Three requests stamped with the current time make the number look recently used. The
        // backend keys the number with a prefix that the typed field lacks.
        Start.backend.accounts.codeRequests["639181114444"] = mutableListOf(now, now, now)
        // Keeps the survey off, so the flow has no survey step.
        User.flag("isSurveyEnabled", false)
        val main = Start.main()
        tap(main.findViewById(R.id.bottom_navigation_profile))
        tap(main.findViewById(R.id.registerButton))
        val registration = Start.open<RegistrationActivity>(User.next(main))
        val step = User.screen(registration, PhoneFragment::class.java)
        type(step.view(R.id.phoneEditText), "9181114444")
        tap(step.view(R.id.fab))

        val captcha = User.screen(registration, CaptchaDialogFragment::class.java)
        val page = captcha.view<WebView>(R.id.webView)
        val url = shadowOf(page).lastLoadedUrl
        // The user ticks the box on the page; the page then leads on (the host's part, played here).
        val form = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            // Redirects are not followed, so the 302 and its Location header can be read below.
            instanceFollowRedirects = false
            outputStream.use { it.write("human=yes".toByteArray()) }
        }
        assertEquals(302, form.responseCode)
        // Location may be relative, so it is resolved against the page's URL before being passed
        // on as the finished page.
        shadowOf(page).webViewClient.onPageFinished(page, URL(URL(url), form.getHeaderField("Location")).toString())

        User.screen(registration, PhoneConfirmationFragment::class.java)
        User.code("639181114444")
        // The three seeded requests plus the one sent after the captcha make four.
        assertEquals(4, Start.backend.accounts.codeRequests["639181114444"]!!.size)
    }
}
