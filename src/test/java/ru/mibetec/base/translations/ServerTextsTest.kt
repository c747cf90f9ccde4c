package ru.mibetec.base.translations

import android.view.View
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.test_utils.DevMenu
import com.zenberel.delivery.client.ui.test_utils.list.TestUtilsListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R

/** The server's translations, experiments and client config are what the app shows and reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, qualifiers = "h1600dp")
class ServerTextsTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theServersTextsReplaceTheBundledOnesOnlyNewerOnesAreFetchedAfterAndItsConfigsAreRead() {
        // Everything on the server is set up before Start.main(), so the first fetch at startup
        // already sees the translation, the experiment value and the config entry.
        val server = Start.backend.start
        server.translate("about", "About the service")
        // Finds the experiment entry by its code and sets its value to 2; first throws if the
        // backend has no such entry.
        server.experiments.first { it.get("code").asString == "EXPERIMENT_INSURANCE_BY_TEMPLATE" }.addProperty("value", 2)
        // The config value is stored as the string "8", and the client config must read it back as
        // the Int 8.
        server.clientConfig["login_password_min_length"] = "8"
        val main = Start.main()
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        Start.settle()
        assertTrue(Start.texts(main).contains("About the service"))

        // Added after the first fetch, so it can only arrive through the reload.
        server.translate("region", "Delivery area")
        val menu = DevMenu.open(main)
        DevMenu.tap(menu, "Reload all configs")
        // Waits until the backend has recorded exactly two translation requests; takeIf yields
        // null until then, which keeps waitFor polling.
        Start.waitFor { server.translationsAsked.takeIf { it.size == 2 } }
        Start.settle()

        // First the changes since the bundled texts' date, then only those since the last fetch.
        val asked = server.translationsAsked
        assertTrue(asked.first()!!.startsWith("2023-12-31"))
        // The timestamps are compared as strings, which orders them correctly only while both use
        // the same fixed-width format.
        assertTrue(asked.last()!! > asked.first()!!)
        val texts = TranslationsProvider.requireInstance().translations.associate { it.code to it.value }
        assertEquals(listOf("About the service", "Delivery area"), listOf(texts["about"], texts["region"]))
        val list = menu.supportFragmentManager.fragments.filterIsInstance<TestUtilsListFragment>().single()
        // The experiment and config providers are taken from the dev menu's list fragment, so the
        // check sees the instances the app itself uses after the reload.
        assertTrue(list.experimentsConfigProvider.isInsuranceByTemplate())
        assertEquals(8, list.appConfigProvider.clientConfig.minPasswordLength)
    }
}
