/*
 * Decides whether to show a popup for the phase set in the client config, and records each showing
 * in SharedPreferences. getPopup compares the configured phase with the last stored phase and
 * time. markShown writes both, and also raises a per-phase impression counter that
 * getImpressionCount reads. getPopup stores nothing, so callers must call markShown after showing
 * the popup for the timing to work.
 */
package welnora

import android.content.SharedPreferences

import org.joda.time.Hours
import org.joda.time.LocalDateTime

import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.client.local.WelnoRaPhase

class WelnoRaStorage(
    private val preferences: SharedPreferences,
    private val appConfigProvider: AppConfigRepository
) : WelnoRaStore {

    /**
     * The time is written with LocalDateTime.toString and read back with parse, so both sides use
     * the same text format.
     */
    private val storedTime: LocalDateTime?
        get() {
            return preferences.getString("time", null)?.let {
                LocalDateTime.parse(it)
            }
        }

    /**
     * A stored name that matches no phase yields null, which getPopup treats as never shown.
     */
    private val storedPhase: WelnoRaPhase?
        get() = preferences.getString("phase", null)?.let { name ->
            WelnoRaPhase.values().firstOrNull { it.name == name }
        }

    override fun getPopup(): WelnoRa? {
        val policy = appConfigProvider.clientConfig

        val phase = policy.welnoRaPhase
        val popup = WelnoRa(phase)
        when (phase) {
            WelnoRaPhase.HIDDEN -> return null
            WelnoRaPhase.REQUIRED -> return popup
            WelnoRaPhase.AVAILABLE, WelnoRaPhase.ANNOUNCED -> {
                // show popup if it has not been shown in this phase yet or if enough time passed
                // since it was last shown
                val storedPhase = storedPhase
                // Declaration order decides. A stored phase declared before the current one counts
                // as not yet shown in this phase.
                if (storedPhase == null || storedPhase.ordinal < phase.ordinal) {
                    return popup
                }

                // Partial hours are truncated, so 5h59m ago gives 5. With a frequency of 6,
                // getPopup returns null until six full hours have passed.
                val shownHoursAgo =
                    Hours.hoursBetween(storedTime, LocalDateTime.now()).hours
                val repeatInHours = when (phase) {
                    WelnoRaPhase.AVAILABLE -> policy.welnoRaAvailableFrequencyHours
                    WelnoRaPhase.ANNOUNCED -> policy.welnoRaAnnounceFrequencyHours
                    else -> throw IllegalStateException()
                }.hours
                if (shownHoursAgo < repeatInHours) {
                    return null
                } else {
                    return popup
                }
            }
        }

        return null
    }

    override fun markShown(popup: WelnoRa) {
        val editor = preferences.edit()
        editor.putString("phase", popup.phase.name)
        editor.putString("time", LocalDateTime.now().toString())
        val impressionsCount = getImpressionCount(popup.phase)
        // The key includes the phase name, so each phase keeps its own count. apply saves the
        // change asynchronously.
        editor.putInt("impressions_count_${popup.phase.name}", impressionsCount + 1)
        editor.apply()
    }

    override fun getImpressionCount(phase: WelnoRaPhase): Int {
        return preferences.getInt("impressions_count_${phase.name}", 0)
    }

    companion object
}
