package com.zenberel.delivery.client.ui.splash

import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zenberel.delivery.client.App
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.MainActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The program starts as Android starts it: the manifest's App builds the dependency graph, then
 * the launcher alias opens the splash screen, which after its pause opens the main screen (this
 * build's country is fixed, so there is no country to choose first).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AppStartTest {

    private val time = TestScheduler()

    @After
    fun reset() {
        RxJavaPlugins.reset()
        TestApp.clearBuildConfig { true }
    }

    @Test
    fun theLauncherOpensTheMainScreenAfterTheSplash() {
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val app = ApplicationProvider.getApplicationContext<App>()
        assertNotNull(app.appComponent)

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(ComponentName(app, "com.zenberel.delivery.client.ui.splash.SplashActivityDefault"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertEquals(null, shadowOf(splash).nextStartedActivity)

        time.advanceTimeBy(1500, TimeUnit.MILLISECONDS)
        ShadowLooper.idleMainLooper()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(false, main.isFinishing)
    }
}
