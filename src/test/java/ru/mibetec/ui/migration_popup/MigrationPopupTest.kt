/*
 * Drives MainActivity under TestApp with the fake backend's client config set to the available
 * migration phase and a 24-hour frequency, then looks up the popup fragment by its tag. The popup
 * is closed by a click on its footer text. A redisplay is forced by writing a time 24 hours back
 * into the migration_popup preferences under the key time and then cycling pause and resume, after
 * which the popup is expected to be due again.
 */
package ru.mibetec.ui.migration_popup

import android.content.Context
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R

/** The client config's migration phase shows its popup, and not again before its frequency's hours pass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MigrationPopupTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theAvailablePhaseShowsItsPopupAgainOnlyAfterItsHours() {
        val start = startInAvailablePhase()
        val main = start.get()
        val texts = listOf(
            "Now available", "Move to the new app",
            "The new app is ready. Install it to keep ordering deliveries.", "You can keep using this app for a while"
        )
        // The texts read from the dialog's window must equal the four strings, in this order.
        assertEquals(texts, Start.texts(popup(main)!!.dialog!!.window!!.decorView))

        popup(main)!!.dialog!!.findViewById<android.view.View>(R.id.footerText).performClick()
        Start.settle(1000)
        // After the click and the settle, no fragment with that tag is left.
        assertEquals(null, popup(main))
        // A resume straight after closing must not bring the popup back, since less than 24 hours
        // have passed.
        start.pause().resume()
        Start.settle(1000)
        assertEquals(null, popup(main))

        // A day later it is due again.
        val store = Start.app.getSharedPreferences("migration_popup", Context.MODE_PRIVATE)
        // Writes LocalDateTime's toString form of a time 24 hours back, so the 24-hour frequency
        // counts as elapsed; commit writes synchronously, so the next resume sees it.
        store.edit().putString("time", LocalDateTime.now().minusHours(24).toString()).commit()
        start.pause().resume()
        Start.settle(1000)
        assertEquals(texts, Start.texts(popup(main)!!.dialog!!.window!!.decorView))
    }

    @Test
    fun closingThePopupAtOnceDoesNotCrash() {
        // The popup closed before its panel expands leaves nothing to crash when the expand time comes.
        val start = startInAvailablePhase()
        val main = start.get()
        popup(main)!!.dialog!!.findViewById<android.view.View>(R.id.footerText).performClick()
        Start.settle(1000)

        val store = Start.app.getSharedPreferences("migration_popup", Context.MODE_PRIVATE)
        store.edit().putString("time", LocalDateTime.now().minusHours(24).toString()).commit()
        start.pause().resume()
        // Clicks the footer at once after the popup reappears, with no settle in between.
        popup(main)!!.dialog!!.findViewById<android.view.View>(R.id.footerText).performClick()
        // Runs the pending close transaction now, before the settle lets later scheduled work run.
        main.supportFragmentManager.executePendingTransactions()
        Start.settle(1000)
        assertEquals(null, popup(main))
    }

    /** The app started in the available phase, its popup due every 24 hours. */
    private fun startInAvailablePhase(): ActivityController<MainActivity> {
        // Both entries are set before the activity is built, so they are in the config when the
        // app starts.
        Start.backend.start.clientConfig["migration_popup_phase"] = "available"
        Start.backend.start.clientConfig["migration_popup_available_frequency_hours"] = "24"
        return Robolectric.buildActivity(MainActivity::class.java, Start.splash()).setup().visible().also { Start.settle(1000) }
    }

    /**
     * The safe cast gives null when no fragment with that tag is attached.
     */
    private fun popup(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("WelnoRaFragment") as WelnoRaFragment?
}
