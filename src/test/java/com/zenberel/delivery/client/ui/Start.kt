package com.zenberel.delivery.client.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zenberel.delivery.client.App
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.splash.SplashActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The program's start as Android makes it, against the backend stand-in that TestApp started:
 * the launcher alias opens the splash, whose initialisation talks to the server in real time,
 * and the screen it opens next. Each job's test starts this way.
 */
object Start {
    val app: App get() = ApplicationProvider.getApplicationContext()

    val backend get() = TestApp.backend!!

    fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setComponent(ComponentName(app, "com.zenberel.delivery.client.ui.splash.SplashActivityDefault"))

    /** Opens the splash with the intent and returns the intent of the screen it opens after it. */
    fun splash(intent: Intent = launcherIntent()): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        return waitFor { shadowOf(splash).nextStartedActivity }
    }

    /** The launcher, then the screen that the splash opens, set up and shown. */
    fun main(): MainActivity = open(splash())

    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
        settle()
        return activity
    }

    /** Whether the start-up initialisation completed (its outcome is shared by every caller). */
    fun initialized(activity: BaseActivity): Boolean =
        activity.initialization.isInitialized && activity.initialization.initialize().blockingAwait(10, TimeUnit.SECONDS)

    /** Runs the main looper until the condition gives a value, while the server answers. */
    fun <T> waitFor(seconds: Long = 20, what: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came in $seconds s")
    }

    /** Lets the answers that are under way arrive and be shown. */
    fun settle(millis: Long = 700) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The texts that the activity's window shows. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity's window into a PNG file (Robolectric's native graphics mode). */
    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
