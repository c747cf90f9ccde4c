/*
 * Tests the location and notification permission presenters on their own, without their screens.
 * Each presenter gets a router whose navigator writes every command into calls. It also gets a
 * view stub that writes into the same list each text it receives and each action it is asked for.
 * The assertions then compare that one ordered log with the expected entries. Both the order of
 * the view calls and the final navigation therefore count. The translations source is empty, and
 * the assertions expect the English texts of the app's own string resources.
 */
package com.zenberel.delivery.client.ui.permission_dialog

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.CoreTestApplication
import app.localization.TranslatedStrings
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.zenberel.delivery.client.ui.permission_dialog.location.CallerType as LocationCaller
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionPresenter
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionView
import com.zenberel.delivery.client.ui.permission_dialog.notification.CallerType
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionPresenter
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionView
import java.util.Locale
import notifications.NotificationSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryProvider
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.model.analytics.AnalyticsTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class PermissionExplainersTest {

    /**
     * The application context of CoreTestApplication. The strings, the country preferences and
     * NotificationSettings all read from it.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The tracker's systems are static: a system another test registered would receive these events. */
    @Before
    fun noAnalyticsSystems() {
        (AnalyticsTracker::class.java.getDeclaredField("trackers").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    /**
     * The translations list is empty, and a call to getResource would throw and fail the test. The
     * presenters therefore pass only while they read their texts without fetching translations.
     */
    private val strings = TranslatedStrings(
        object : TranslationsSource {
            override val translations: List<Translation> = emptyList()
            override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
        },
        context,
        Locale.ENGLISH
    )

    /**
     * One ordered log shared by the view stubs and the navigator. JUnit builds a new instance of
     * the class for every test, so each test starts with an empty list.
     */
    private val calls = mutableListOf<String>()

    private val cicerone = Cicerone.create().apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // Back is logged as "exit" and any other command by its toString. Closing the
                // explainer therefore shows up as a single known entry.
                commands.forEach { calls += if (it is Back) "exit" else it.toString() }
            }
        })
    }

    /**
     * Writes the first Country's code as the current country before CountryProvider receives the
     * preferences. Because commit writes synchronously, the value is already stored when the
     * constructor gets them.
     */
    init {
        CountryProvider(context.getSharedPreferences("country", Context.MODE_PRIVATE).apply {
            edit().putString("current_country", Country.values().first().countryCode).commit()
        })
    }

    @Test
    fun locationExplainerShowsItsTextsAndSendsTheUserToTheSettings() {
        // Attaching the view is expected to push the title, message and both button texts, in that
        // order, before any click.
        val presenter = LocationPermissionPresenter(cicerone.router, strings, LocationCaller.CHOOSE_ON_MAP_FRAGMENT)
        presenter.attachView(object : LocationPermissionView {
            override fun setTitle(title: String) { calls += title }
            override fun setMessage(message: String) { calls += message }
            override fun setSettingsButtonText(text: String) { calls += text }
            override fun setDeclineButtonText(text: String) { calls += text }
            override fun openSystemSettings() { calls += "settings" }
        })
        // The settings click is expected to log "settings", then the router's Back, as "exit".
        presenter.onSettingsClick()
        // Runs the tasks queued on the main looper so that anything the presenter posted reaches
        // the log before the comparison.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                context.getString(R.string.location_permission_pop_up_title),
                context.getString(R.string.location_permission_pop_up_body),
                context.getString(R.string.location_permission_pop_up_button_settings),
                context.getString(R.string.location_permission_pop_up_button_decline),
                "settings",
                "exit",
            ),
            calls
        )
    }

    @Test
    fun notificationExplainerAsksForThePermissionOrRemembersTheRefusal() {
        val settings = NotificationSettings(context)
        val presenter = NotificationPermissionPresenter(cicerone.router, strings, settings, CallerType.DETAILS_ORDERS_FRAGMENT)
        presenter.attachView(object : NotificationPermissionView {
            override fun setTitle(title: String) { calls += title }
            override fun setBodyText(message: String) { calls += message }
            override fun setTurnOnButtonText(text: String) { calls += text }
            override fun setLaterButtonText(text: String) { calls += text }
            override fun requestPermission() { calls += "request" }
        })
        // Turning on only asks for the permission. The test checks right after that the dialog is
        // not yet recorded as shown for this caller.
        presenter.onTurnOnClicked()
        assertEquals(false, settings.wasDialogShown(CallerType.DETAILS_ORDERS_FRAGMENT))
        // Later closes the explainer and, as the last assertion shows, records the dialog as shown
        // for this caller.
        presenter.onLaterClicked()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                context.getString(R.string.notification_permission_pop_up_title),
                context.getString(R.string.notification_permission_pop_up_body),
                context.getString(R.string.notification_permission_pop_up_button_turn_on),
                context.getString(R.string.notification_permission_pop_up_button_later),
                "request",
                "exit",
            ),
            calls
        )
        // After Later, the stored setting holds the refusal for this caller type, so the app can
        // tell the explainer was already shown.
        assertTrue(settings.wasDialogShown(CallerType.DETAILS_ORDERS_FRAGMENT))
    }
}
