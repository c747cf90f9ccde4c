/*
 * Robolectric tests of the test build's developer menu, reached from the profile tab through
 * DevMenu.open. They check that each menu entry opens its fragment, dialog fragment, dialog or
 * activity. They also check that a typed API address outlasts a simulated process restart and
 * receives the calls until the old address is typed back. Further tests cover a remote-config
 * override that turns on the registration survey step until it is reset, and the input-layout
 * playground clearing its error. The h1600dp qualifier gives a tall screen, which matters because
 * DevMenu.tap only finds rows that are shown. restart relies on pickAddress having already
 * triggered ProcessPhoenix.
 */
package com.zenberel.delivery.client.ui.test_utils

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import backend.Backend
import com.jakewharton.processphoenix.ProcessPhoenix
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.login_ui.User
import com.zenberel.delivery.client.login_ui.User.view
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateActivity
import com.zenberel.delivery.client.ui.onboarding_survey.OnboardingSurveyActivity
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationActivity
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordFragment
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneFragment
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationFragment
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyFragment
import com.zenberel.delivery.client.ui.survey.StandaloneSurveyActivity
import com.zenberel.delivery.client.ui.test_utils.api_url.ApiUrlFragment
import com.zenberel.delivery.client.ui.test_utils.custom_input_layout.CustomInputLayoutTestFragment
import com.zenberel.delivery.client.ui.test_utils.list.TestUtilsListFragment
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideConfigFragment
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideValueFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.network.ApiConsts
import ru.mibetec.client.model.auth.AuthProvider
import ru.mibetec.client.ui.nps_survey.NpsSurveyFragment
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.ui.migration_popup.WelnoRaFragment

/** The developer menu of the test build and its tools: API address, config overrides, widgets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, qualifiers = "h1600dp")
class DevMenuTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theProfileOpensTheDevMenuWhoseEntriesOpenWhatTheyName() {
        // Start.main gives the initialised main screen; DevMenu.open goes from there through the
        // profile tab to the menu activity.
        val menu = DevMenu.open(Start.main())
        // The list fragment is kept so that popups can be looked up later in its child fragment
        // manager.
        val list = menu.supportFragmentManager.fragments.filterIsInstance<TestUtilsListFragment>().single()

        assertTrue(Start.texts(menu).containsAll(listOf("Dev menu", "API base url", "Override configs", "Show standalone survey")))
        listOf(
            "API base url" to ApiUrlFragment::class.java,
            "Override configs" to OverrideConfigFragment::class.java,
            "Custom Input Layout tests" to CustomInputLayoutTestFragment::class.java
        ).forEach { (entry, screen) ->
            DevMenu.tap(menu, entry)
            // Each entry replaces the fragment in rootView; back pops it so that the next entry is
            // tapped on the list again.
            assertEquals(screen, menu.supportFragmentManager.findFragmentById(R.id.rootView)!!.javaClass)
            menu.onBackPressed()
            Start.settle()
        }
        // The three migration popup entries and the NPS entry each show one dialog fragment owned
        // by the list fragment; dismissing it before the next tap keeps single() valid.
        listOf("announced", "available", "required").map { "Show $it migration popup" to WelnoRaFragment::class.java }
            .plus("Show NPS survey" to NpsSurveyFragment::class.java).forEach { (entry, popup) ->
                DevMenu.tap(menu, entry)
                (list.childFragmentManager.fragments.single() as DialogFragment).also { assertEquals(popup, it.javaClass) }.dismiss()
                Start.settle()
            }
        listOf("Show test alert" to "Select alert type", "Set app icon" to "Select which icon to set").forEach { (entry, title) ->
            DevMenu.tap(menu, entry)
            // These entries show a plain dialog; its title is checked among the window's texts
            // before the dialog is dismissed.
            ShadowDialog.getLatestDialog().apply { assertTrue(Start.texts(window!!.decorView).contains(title)) }.dismiss()
        }
        listOf(
            "Show standalone survey" to StandaloneSurveyActivity::class.java,
            "Show onboarding survey" to OnboardingSurveyActivity::class.java,
            "Show Update Required" to RequiredUpdateActivity::class.java
        ).forEach { (entry, screen) ->
            DevMenu.tap(menu, entry)
            // These entries start activities; waitFor polls until the shadow records the next
            // started intent.
            assertEquals(screen.name, Start.waitFor { shadowOf(menu).nextStartedActivity }.component!!.className)
        }
    }

    @Test
    fun theLoggedInProfileOpensTheDevMenuToo() {
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        val menu = DevMenu.open(Start.main())

        assertTrue(Start.texts(menu).containsAll(listOf("Dev menu", "API base url", "Override configs")))
    }

    @Test
    fun aTypedApiAddressIsWhereTheRestartedAppCallsUntilTheFirstIsTypedAgain() {
        // first is the backend the app already uses; second is a new one whose address will be
        // typed.
        val first = Start.backend
        val second = Backend().start()
        try {
            pickAddress(DevMenu.open(Start.main()), second.url)

            // Storing the address sets ApiConsts.apiUrlOverride at once, yet no call reaches
            // second until the restart.
            assertEquals(second.url, ApiConsts.apiUrlOverride)
            // The restarted app, a new process on a device: here its graph is built again, then its launcher opens.
            assertTrue(second.answered.isEmpty())
            val main = restart()
            // After the restart, the start-up calls go to second, config and translations among
            // them.
            assertTrue(second.answered.containsAll(listOf("GET config", "GET translations")))

            pickAddress(DevMenu.open(main), first.url)
            // Both call counts are snapshot here so that the second restart's calls can be told
            // apart from earlier ones.
            val calls = first.answered.size
            val secondCalls = second.answered.size
            restart()
            // second gets no further calls, while first answers a new GET config after the
            // snapshot.
            assertEquals(secondCalls, second.answered.size)
            assertTrue(first.answered.drop(calls).contains("GET config"))
        } finally {
            // The extra backend is stopped even when an assertion fails.
            second.stop()
        }
    }

    @Test
    fun aRemoteFlagSetInTheDevMenuShowsItsScreenUntilItIsReset() {
        val main = Start.main()
        val menu = DevMenu.open(main)
        // The fragment manager is read after the tap, so findFragmentById sees the override screen
        // in rootView.
        val config = menu.supportFragmentManager.let { DevMenu.tap(menu, "Override configs"); it.findFragmentById(R.id.rootView) as OverrideConfigFragment }
        val flags: FirebaseConfigProviderContract = config.firebaseConfigProvider
        assertFalse(flags.isSurveyEnabled)
        // This is the isSurveyEnabled row before any override, as the config screen labels it.
        assertTrue(Start.texts(menu).contains("natural, false"))

        DevMenu.tap(menu, "isSurveyEnabled")
        // The value panel sits two child fragment managers below the config screen; waitFor polls
        // until its view exists.
        val value = Start.waitFor {
            config.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<OverrideValueFragment>()?.firstOrNull()?.view
        }
        // The panel's window is drawn by the host: its content gets a phone's size.
        value.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        value.layout(0, 0, value.measuredWidth, value.measuredHeight)
        // The panel's first switch flips the value, and the apply button stores the override.
        Start.waitFor { DevMenu.first(value, SwitchCompat::class.java) }.performClick()
        value.findViewById<View>(R.id.applyButton).performClick()
        Start.settle()

        assertTrue(flags.isSurveyEnabled)
        assertTrue(Start.texts(menu).contains("syntethic, true"))
        // The override is kept in the swap_fields preferences under the flag's own name.
        assertTrue(menu.getSharedPreferences("swap_fields", 0).getBoolean("isSurveyEnabled", false))
        // The flag shows the registration's survey step.
        User.tap(main.findViewById(R.id.registerButton))
        // Registers with phone 9181117777. The confirmation code is asked for the full number
        // 639181117777, then a password is typed. Reaching RegistrationSurveyFragment shows that
        // the flag took effect.
        val registration = Start.open<RegistrationActivity>(User.next(main))
        User.type(User.screen(registration, PhoneFragment::class.java).view(R.id.phoneEditText), "9181117777")
        User.tap(User.screen(registration, PhoneFragment::class.java).view(R.id.fab))
        User.type(User.screen(registration, PhoneConfirmationFragment::class.java).view(R.id.verificationCodeView), User.code("639181117777"))
        User.type(User.screen(registration, PasswordFragment::class.java).view(R.id.passwordEditText), "joy2026")
        User.tap(User.screen(registration, PasswordFragment::class.java).view(R.id.fab))
        User.screen(registration, RegistrationSurveyFragment::class.java)

        // The reset button removes the override, so the flag returns to false and the row loses
        // its override label.
        config.requireView().findViewById<View>(R.id.resetFab).performClick()
        Start.settle()
        assertFalse(flags.isSurveyEnabled)
        assertFalse(Start.texts(menu).contains("syntethic, true"))
    }

    @Test
    fun theWidgetPlaygroundShowsTheInputLayoutsErrorState() {
        val menu = DevMenu.open(Start.main())
        DevMenu.tap(menu, "Custom Input Layout tests")

        assertTrue(Start.texts(menu).contains("Some random error \u0430\u0430\u0430"))
        // Two characters typed into the error field remove the error text that is shown by
        // default.
        menu.findViewById<EditText>(R.id.errorEditText).setText("ab")
        Start.settle()
        assertFalse(Start.texts(menu).contains("Some random error \u0430\u0430\u0430"))
    }

    /** API base url, Custom domain, the address typed into its dialog, then back (which stores it). */
    private fun pickAddress(menu: TestUtilsActivity, url: String) {
        DevMenu.tap(menu, "API base url")
        DevMenu.tap(menu, "Custom domain")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editText).setText(url.removePrefix("http://"))
        DevMenu.tap(dialog.window!!.decorView, "Ok")
        // Going back stores the address, and the app then starts ProcessPhoenix to restart itself.
        menu.onBackPressed()
        Start.settle()
        assertEquals(ProcessPhoenix::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    /** The new process: its graph, then the launcher; a first run (its data was wiped) asks for the region first. */
    private fun restart(): MainActivity {
        // Rebuilding the application's graph plays the part of the new process; the launcher's
        // splash is opened next.
        Start.app.injectComponents()
        val next = Start.open<android.app.Activity>(Start.splash())
        // When the splash leads to MainActivity, that activity is returned. Otherwise the first
        // row of the opened screen's list is tapped (the region list on a first run), and the
        // activity it starts is returned.
        if (next is MainActivity) return next
        DevMenu.tapFirstRow(next)
        return Start.open(Start.waitFor { shadowOf(next).nextStartedActivity })
    }
}
