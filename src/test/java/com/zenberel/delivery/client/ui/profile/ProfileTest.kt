/*
 * Tests the profile tab and the screens it links to. ProfileTab.open logs in as the backend's
 * first client unless login is false. Some tests change backend data first (balance, payment
 * methods, client or server config) and check what the screens show. Others act on the screens and
 * check what the backend stored or answered. A link is checked by the intent its tap starts.
 * ProfileTab.next is used only where the opened screen itself must run.
 */
package com.zenberel.delivery.client.ui.profile

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.gson.JsonArray
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import com.zenberel.delivery.client.ui.app_report.AppReportActivity
import com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsActivity
import com.zenberel.delivery.client.ui.orders.edit.WebProfileActivity
import com.zenberel.delivery.client.ui.about.AboutActivity
import com.zenberel.delivery.client.ui.orders.compose.OrderForm
import com.zenberel.delivery.client.ui.orders.detail.DetailOrderActivity
import com.zenberel.delivery.client.ui.payment.payment_method.PaymentMethodsProfileActivity
import com.zenberel.delivery.client.ui.profile.unauthorized.UnauthorizedProfileFragment
import com.zenberel.delivery.client.ui.statistics.StatisticsActivity
import org.junit.After
import com.zenberel.delivery.client.login_ui.User
import com.zenberel.delivery.client.login_ui.User.view
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptFragment
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider
import ru.mibetec.client.model.auth.AuthProviderContract.SmsRequestSource
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureFragment
import ru.mibetec.client.ui.white_label.promotion.WhiteLabelPromotionFragment

/** The profile tab, logged in with what client-profile gives, or logged out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ProfileTest {

    /**
     * Restores the default build config after every test.
     */
    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theProfileShowsTheClientAndBalanceFromTheServerAndItsLinksOpenTheirScreens() {
        // The client's data is set before the tab opens, so the first profile load already carries
        // it.
        Start.backend.accounts.clients[0].apply {
            balance = BigDecimal("1750.50")
            profile.add("payment_methods", JsonArray().apply { add("cash"); add("non_cash") })
        }
        val main = ProfileTab.open()

        // The balance of 1750.50 is expected formatted with the peso sign and a thousands
        // separator, as "₱1,750.50".
        assertTrue(Start.texts(main).containsAll(listOf("+63 9171234567", "Balance", "₱1,750.50", "Top up", "Log out")))
        // Robolectric's nextStartedActivity removes the intent it returns. Each check therefore
        // sees only the activity started by the link just tapped.
        mapOf("Payment methods" to PaymentMethodsProfileActivity::class, "Statistics" to StatisticsActivity::class, "About the app" to AboutActivity::class)
            .forEach { (link, screen) ->
                ProfileTab.tap(main, link)
                assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            }
    }

    @Test
    fun theNameAndEmailChangedInTheFormAreStoredAndShownOnReturn() {
        val main = ProfileTab.open()
        ProfileTab.tap(main, "Personal data")
        val form = ProfileTab.next<ProfileActivity>(main)
        // Each field is found by the value it shows and has that value replaced, as typing over it
        // would.
        ProfileTab.retype(form, "Maria", "Ana")
        ProfileTab.retype(form, "maria@mail.example", "ana@mail.example")
        ProfileTab.press(form, "Save")
        // Gives the save request and the confirmation text 1.5 seconds to arrive.
        Start.settle(1500)

        val client = Start.backend.accounts.clients[0]
        assertEquals("Ana" to "ana@mail.example", client.name to client.email)
        assertTrue(Start.texts(form).toString(), Start.texts(form).contains("Your details have been saved"))
        form.finish()
        // Opens the form again after leaving it. node throws an AssertionError unless the new
        // email is shown.
        ProfileTab.tap(main, "Personal data")
        ProfileTab.node(ProfileTab.next<ProfileActivity>(main), "ana@mail.example")
    }

    @Test
    fun theCodeSentToThePhoneDeletesTheAccountAndThePhoneCanRegisterAgain() {
        val main = ProfileTab.open()
        ProfileTab.tap(main, "Personal data")
        val form = ProfileTab.next<ProfileActivity>(main)
        ProfileTab.press(form, "Delete account")
        // Delete account starts a screen that asks for the SMS code. Typing the code the backend
        // issued for the phone confirms the deletion.
        val delete = Start.open<DeleteAccountActivity>(User.next(form))
        User.type(User.screen(delete, SmsCodePromptFragment::class.java).view(R.id.verificationCodeView), User.code("639171234567"))
        Start.settle(1500)

        // The account is gone from the backend, and the app no longer has a current user.
        assertNull(Start.backend.accounts.findByPhone("639171234567"))
        val auth = AuthProvider.requireInstance()
        assertNull(auth.currentUser)
        // The same phone can then sign up again: first a code request for sign up, then
        // verification with a new password and name.
        auth.requestSmsCode("639171234567", SmsRequestSource.SIGNUP).blockingAwait()
        auth.verifyAndSignUp("639171234567", User.code("639171234567"), "newpass12", "Maria").blockingGet()
        assertEquals("Maria", Start.backend.accounts.findByPhone("639171234567")!!.name)
    }

    @Test
    fun theSenderNameForRecipientsIsStoredAndReadBack() {
        // The notifications link appears only with this client config flag set.
        Start.backend.start.clientConfig["is_notification_settings_enabled"] = "true"
        val main = ProfileTab.open()
        ProfileTab.tap(main, "Notifications for recipients")
        val settings = ProfileTab.next<ClientNotificationSettingsActivity>(main)
        // Switching on the sender name opens the signature editor. Its button reads "Activate"
        // while no name is saved.
        settings.findViewById<View>(R.id.whitelabelSwitchView).performClick()
        Start.settle()
        val editor = Taps.fragment<WhiteLabelSignatureFragment>(settings)
        assertEquals("Activate", editor.view<TextView>(R.id.saveButton).text.toString())
        User.type(editor.view(R.id.whiteLabelEditText), "Acme Store")
        User.tap(editor.view(R.id.saveButton))

        // Saving stores the name in the client's profile, and the settings screen quotes it in its
        // signature text.
        assertEquals("Acme Store", Start.backend.accounts.clients[0].profile.get("sender_name_for_recipients").asString)
        assertTrue(Start.texts(settings).toString(), Start.texts(settings).any { it.startsWith("Messages will be signed \"Acme Store\"") })
    }

    @Test
    fun aboutTheAppShowsTheVersionAndOpensTheTermsAndTheAppReport() {
        // The terms address points at the backend's own pages, so the opened URL can be compared
        // exactly.
        val terms = "${Start.backend.url}${Start.backend.pagesPath}terms"
        Start.backend.start.serverConfig.addProperty("eula_url", terms)
        val main = ProfileTab.open()
        ProfileTab.tap(main, "About the app")
        val about = ProfileTab.next<AboutActivity>(main)
        assertTrue(Start.texts(about).toString(), Start.texts(about).any { it.startsWith("Version ") })

        ProfileTab.tap(about, "Terms of service")
        // The terms open outside the app as a VIEW intent with the configured address.
        assertEquals(Intent.ACTION_VIEW to terms, shadowOf(about).nextStartedActivity.let { it.action to it.dataString })
        ProfileTab.tap(about, "Report a problem")
        assertEquals(AppReportActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }

    @Test
    fun theReferralAndSubscriptionPagesOfTheClientConfigOpenInTheAppsWebView() {
        // The configured URLs use the {pages} placeholder. The assertion below expects it replaced
        // by the backend's url and pages path.
        Start.backend.start.clientConfig.putAll(mapOf("referral_program_url" to "{pages}referral", "subscription_plan_url" to "{pages}subscription"))
        val main = ProfileTab.open()
        mapOf("Invite friends" to "referral", "Subscription plan" to "subscription").forEach { (link, page) ->
            ProfileTab.tap(main, link)
            val web = ProfileTab.next<WebProfileActivity>(main)
            val view = Taps.find(web.window.decorView) { it is WebView } as WebView
            assertEquals("${Start.backend.url}${Start.backend.pagesPath}$page", shadowOf(view).lastLoadedUrl)
        }
    }

    @Test
    fun loggedOutTheProfileOffersLoginAndRegistration() {
        // Skips the login, so the tab opens logged out.
        val main = ProfileTab.open(login = false)

        // Logged out, the tab holds exactly one fragment, the unauthorized profile.
        assertTrue(main.supportFragmentManager.fragments.single() is UnauthorizedProfileFragment)
        assertTrue(Start.texts(main).containsAll(listOf("Region", "About the app")))
    }

    /** From an order: the new order's details offer the sender name; set there, it signs that order's recipients' SMS (edit-order). */
    @Test
    fun theSenderNameSetFromANewOrdersDetailsIsAppliedToThatOrder() {
        // The form opens with the white-label promotion flag on, so the new order's details offer
        // the signature.
        val form = OrderForm.open("shouldShowWhiteLabelPromotion" to true)
        OrderForm.pickAddress(form, 0, "Ayala Avenue")
        OrderForm.pickAddress(form, 1, "Rizal Park")
        form.findViewById<View>(R.id.submitOrderButton).performClick()
        OrderForm.confirmation(form).findViewById<View>(R.id.submitOrderButton).performClick()
        // Waits for the details activity of the placed order and ignores any other activity the
        // form starts.
        val details = Start.open<DetailOrderActivity>(Start.waitFor { shadowOf(form).nextStartedActivity?.takeIf { it.component!!.className == DetailOrderActivity::class.java.name } })
        val promotion = Taps.fragment<WhiteLabelPromotionFragment>(details).requireView()
        assertTrue(Start.texts(promotion).toString(), Start.texts(promotion).contains("Your own signature"))
        Taps.tap(promotion, "Set up")
        val editor = Taps.fragment<WhiteLabelSignatureFragment>(details)
        User.type(editor.view(R.id.whiteLabelEditText), "Acme Store")
        User.tap(editor.view(R.id.saveButton))
        // Two seconds let the profile update and the order edit both reach the backend.
        Start.settle(2000)

        // The last order in the backend is the one just placed.
        val placed = Start.backend.orders.orders.last()
        assertEquals("Acme Store", Start.backend.accounts.clients[0].profile.get("sender_name_for_recipients").asString)
        // The backend must have answered an edit-order request, so the name reached the placed
        // order itself. The message lists all answered requests if not.
        assertTrue(Start.backend.answered.toString(), "POST edit-order" in Start.backend.answered)
        assertEquals(true to "Acme Store", placed["recipients_sms_notification"].asBoolean to placed["sender_name_for_recipients"].asString)
        // Closes the order form that OrderForm.open opened.
        OrderForm.leave()
    }
}
