package com.zenberel.delivery.client.ui.test_utils

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import backend.Backend
import com.jakewharton.processphoenix.ProcessPhoenix
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.survey.StandaloneSurveyActivity
import com.zenberel.delivery.client.ui.test_utils.api_url.ApiUrlFragment
import com.zenberel.delivery.client.ui.test_utils.custom_input_layout.CustomInputLayoutTestFragment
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
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

/** The developer menu of the test build (J69) and its tools: API address (J70), config overrides (J71), widgets (J72). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, qualifiers = "h1600dp")
class DevMenuTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theProfileOpensTheDevMenuWhoseEntriesOpenWhatTheyName() {
        val menu = DevMenu.open(Start.main())

        assertTrue(Start.texts(menu).containsAll(listOf("Dev menu", "API base url", "Override configs", "Show standalone survey")))
        listOf(
            "API base url" to ApiUrlFragment::class.java,
            "Override configs" to OverrideConfigFragment::class.java,
            "Custom Input Layout tests" to CustomInputLayoutTestFragment::class.java
        ).forEach { (entry, screen) ->
            DevMenu.tap(menu, entry)
            assertEquals(screen, menu.supportFragmentManager.findFragmentById(R.id.rootView)!!.javaClass)
            menu.onBackPressed()
            Start.settle()
        }
        DevMenu.tap(menu, "Show standalone survey")
        assertEquals(StandaloneSurveyActivity::class.java.name, Start.waitFor { shadowOf(menu).nextStartedActivity }.component!!.className)
    }

    @Test
    fun aTypedApiAddressIsWhereTheRestartedAppCallsUntilTheFirstIsTypedAgain() {
        val first = Start.backend
        val second = Backend().start()
        try {
            pickAddress(DevMenu.open(Start.main()), second.url)

            assertEquals(second.url, ApiConsts.apiUrlOverride)
            // The restarted app, a new process on a device: here its graph is built again, then its launcher opens.
            assertTrue(second.answered.isEmpty())
            val main = restart()
            assertTrue(second.answered.containsAll(listOf("GET config", "GET translations")))

            pickAddress(DevMenu.open(main), first.url)
            val calls = first.answered.size
            val secondCalls = second.answered.size
            restart()
            assertEquals(secondCalls, second.answered.size)
            assertTrue(first.answered.drop(calls).contains("GET config"))
        } finally {
            second.stop()
        }
    }

    @Test
    fun aRemoteFlagSetInTheDevMenuIsWhatTheAppReadsUntilItIsReset() {
        val menu = DevMenu.open(Start.main())
        val config = menu.supportFragmentManager.let { DevMenu.tap(menu, "Override configs"); it.findFragmentById(R.id.rootView) as OverrideConfigFragment }
        val flags: FirebaseConfigProviderContract = config.firebaseConfigProvider
        assertFalse(flags.isOnboardingSurveyEnabled)
        assertTrue(Start.texts(menu).contains("natural, false"))

        DevMenu.tap(menu, "isOnboardingSurveyEnabled")
        val value = Start.waitFor {
            config.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<OverrideValueFragment>()?.firstOrNull()?.view
        }
        // The panel's window is drawn by the host: its content gets a phone's size.
        value.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        value.layout(0, 0, value.measuredWidth, value.measuredHeight)
        Start.waitFor { DevMenu.first(value, SwitchCompat::class.java) }.performClick()
        value.findViewById<View>(R.id.applyButton).performClick()
        Start.settle()

        assertTrue(flags.isOnboardingSurveyEnabled)
        assertTrue(Start.texts(menu).contains("syntethic, true"))
        assertTrue(menu.getSharedPreferences("swap_fields", 0).getBoolean("isOnboardingSurveyEnabled", false))

        config.requireView().findViewById<View>(R.id.resetFab).performClick()
        Start.settle()
        assertFalse(flags.isOnboardingSurveyEnabled)
        assertFalse(Start.texts(menu).contains("syntethic, true"))
    }

    @Test
    fun theWidgetPlaygroundShowsTheInputLayoutsErrorState() {
        val menu = DevMenu.open(Start.main())
        DevMenu.tap(menu, "Custom Input Layout tests")

        assertTrue(Start.texts(menu).contains("Some random error \u0430\u0430\u0430"))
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
        menu.onBackPressed()
        Start.settle()
        assertEquals(ProcessPhoenix::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    /** The new process: its graph, then the launcher; a first run (its data was wiped) asks for the region first. */
    private fun restart(): MainActivity {
        Start.app.injectComponents()
        val next = Start.open<android.app.Activity>(Start.splash())
        if (next is MainActivity) return next
        DevMenu.tapFirstRow(next)
        return Start.open(Start.waitFor { shadowOf(next).nextStartedActivity })
    }
}
