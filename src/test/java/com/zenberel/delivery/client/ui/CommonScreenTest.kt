package com.zenberel.delivery.client.ui

import android.content.Intent
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.select_region.SelectRegionActivity
import com.zenberel.delivery.client.ui.splash.SplashActivity
import com.zenberel.delivery.client.ui.splash.SplashPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.mibetec.base.model.country.Country

/**
 * A screen opened before the initialisation (here from a push, which carries its id) goes to
 * the splash and comes back after it; the push is reported opened; the country's locale applies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CommonScreenTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun aScreenOpenedFromAPushBeforeTheStartComesBackAfterTheSplash() {
        val push = Intent(Start.app, SelectRegionActivity::class.java)
            .putExtra("should_skip_onboarding", true).putExtra("PUSH_ID", "push-7")
        val early = Robolectric.buildActivity(SelectRegionActivity::class.java, push).setup().get()

        val splash = shadowOf(early).nextStartedActivity
        assertTrue(early.isFinishing)
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        assertEquals(SelectRegionActivity::class.java.canonicalName, splash.getStringExtra("TARGET_DESTINATION"))

        val screen = Start.open<SelectRegionActivity>(Start.splash(splash))
        assertTrue(Start.initialized(screen))
        assertTrue(Start.texts(screen).containsAll(listOf("Region", "Metro Manila")))
        assertEquals(Country.PH.systemLocale, screen.resources.configuration.locale)
        Start.waitFor { Start.backend.notifications.pushDeliveries["push-7"] }
    }

    /** A target destination that names no screen of the app opens the main screen instead. */
    @Test
    fun aTargetThatIsNoScreenOpensTheMainScreen() {
        val intent = Start.launcherIntent().putExtra("TARGET_DESTINATION", SplashPresenter::class.java.name)
        assertEquals(MainActivity::class.java.name, Start.splash(intent).component?.className)
    }
}
