/*
 * Reports app launch sessions to AnalyticsTracker by watching activity starts and stops, and keeps
 * the first and previous launch times in SharedPreferences. On the first start with no
 * first-launch date, it stores both dates and reports a first session. Later starts report a new
 * session only when at least 15 minutes have passed since the stored previous time. Each activity
 * stop overwrites that time, so the gap is measured from the latest stop or session start. Nothing
 * is tracked until start is called.
 */
package launch

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import app.clock.Clock
import app.device.AppBuildConfig
import app.util.date.formatDateTime
import org.joda.time.DateTime
import org.joda.time.Duration
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.AppLaunchedEvent
import ru.mibetec.model.analytics.events.ClientFirstVisitEvent

internal class DefaultLaunchTracker(
    private val application: Application,
    val clock: Clock,
    private val launchStorage: SharedPreferences
) : AppStartTracker {

    private var isFirstLaunch = readFirstLaunchDate() == null

    override fun start() {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // nothing to do
            }

            override fun onActivityStarted(activity: Activity) {
                val currentDate = clock.now()
                // This is true only when neither a first-launch date string nor a true
                // APP_LAUNCHED flag is stored.
                if (readFirstLaunchDate() == null) {
                    writeFirstLaunchDate(currentDate)
                    writePreviousLaunchDate(currentDate)
                    trackSession(isFirstSession = true)
                } else {
                    // With no stored previous time the gap is zero, so no session is reported.
                    val previousDate = readPreviousLaunchDate() ?: currentDate
                    // a new session starts after at least 15 minutes since the previous one
                    val elapsedMoreThan15min = Duration(previousDate, currentDate).standardMinutes >= 15
                    if (elapsedMoreThan15min) {
                        writePreviousLaunchDate(currentDate)
                        trackSession(isFirstSession = false)
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // nothing to do
            }

            override fun onActivityPaused(activity: Activity) {
                // nothing to do
            }

            override fun onActivityStopped(activity: Activity) {
                writePreviousLaunchDate(clock.now())
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                // nothing to do
            }

            override fun onActivityDestroyed(activity: Activity) {
                // nothing to do
            }
        })
    }

    private fun readFirstLaunchDate(): DateTime? {
        val firstLaunchDate = launchStorage.getString(FIRST_LAUNCH_DATE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { DateTime(it) }
        if (firstLaunchDate != null) return firstLaunchDate

        // Without a stored date, a true APP_LAUNCHED flag still marks the app as launched before
        // and returns a time one day before now. That time is not saved here, so it is recomputed
        // on every read.
        val appLaunched = launchStorage.getBoolean(APP_LAUNCHED, false)
            .takeIf { it }
            ?.let { clock.now().minusDays(1) }
        return appLaunched
    }

    private fun writeFirstLaunchDate(value: DateTime?) {
        launchStorage.edit {
            // A null value becomes putString(key, null), which removes the key from the
            // preferences.
            putString(FIRST_LAUNCH_DATE, value?.formatDateTime())
        }
    }

    private fun readPreviousLaunchDate(): DateTime? {
        return launchStorage.getString(PREVIOUS_LAUNCH_DATE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { DateTime(it) }
    }

    private fun writePreviousLaunchDate(value: DateTime?) {
        launchStorage.edit {
            putString(PREVIOUS_LAUNCH_DATE, value?.formatDateTime())
        }
    }

    private fun trackSession(isFirstSession: Boolean) {
        AnalyticsTracker.track(AppLaunchedEvent(isFirstSession))

        // ClientFirstVisitEvent goes out only with the first session and never on global builds.
        if (isFirstSession && !AppBuildConfig.isGlobalBuild) {
            AnalyticsTracker.track(ClientFirstVisitEvent())
        }
    }

    private companion object {
        private const val APP_LAUNCHED = "app_launched"
        private const val FIRST_LAUNCH_DATE = "first_launch_date"
        private const val PREVIOUS_LAUNCH_DATE = "previous_launch_date"
    }
}
