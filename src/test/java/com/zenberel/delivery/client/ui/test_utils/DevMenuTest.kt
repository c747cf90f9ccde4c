package com.zenberel.delivery.client.ui.test_utils

import android.widget.EditText
import backend.Backend
import com.jakewharton.processphoenix.ProcessPhoenix
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.survey.StandaloneSurveyActivity
import com.zenberel.delivery.client.ui.test_utils.api_url.ApiUrlFragment
import com.zenberel.delivery.client.ui.test_utils.custom_input_layout.CustomInputLayoutTestFragment
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideConfigFragment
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
    fun aLoggedInClientOpensItFromTheirProfile() {
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()

        val menu = DevMenu.open(Start.main())

        assertTrue(Start.texts(menu).contains("API base url"))
    }

    @Test
    fun aTypedApiAddressIsWhereTheRestartedAppCallsUntilTheFirstIsTypedAgain() {
        val first = Start.backend
        val second = Backend().start()
        try {
            val calls = first.answered.size
            pickAddress(DevMenu.open(Start.main()), second.url)

            assertEquals(second.url, ApiConsts.apiUrlOverride)
            // The restarted app, a new process on a device: here its graph is built again, then its launcher opens.
            assertTrue(second.answered.isEmpty())
            val main = restart()
            assertTrue(second.answered.containsAll(listOf("GET config", "GET translations")))

            pickAddress(DevMenu.open(main), first.url)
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
        val panel = ShadowDialog.getLatestDialog()
        panel.findViewById<android.view.View>(R.id.switchView).performClick()
        panel.findViewById<android.view.View>(R.id.applyButton).performClick()
        Start.settle()

        assertTrue(flags.isOnboardingSurveyEnabled)
        assertTrue(Start.texts(menu).contains("syntethic, true"))
        assertTrue(menu.getSharedPreferences("swap_fields", 0).getBoolean("isOnboardingSurveyEnabled", false))

        config.view!!.findViewById<android.view.View>(R.id.resetButton).performClick()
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

    private fun restart() = Start.app.injectComponents().let { Start.main() }
}
