/*
 * Allows the white-label promotion only when a 30-day cooldown has passed and a remote config flag
 * is on. Marking the promotion shown stores the current clock time as a string, and the cooldown
 * check parses that string back.
 */
package ru.mibetec.client.model.white_label

import android.content.SharedPreferences
import app.clock.Clock
import org.joda.time.DateTime
import org.joda.time.Days
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class WhitelabelPromotionControl(
    private val sharedPreferences: SharedPreferences,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val clock: Clock,
) : WhiteLabelConfig {

    companion object {
        private const val WHITE_LABEL_PROMOTION_SHOWN_DATE_PREF = "whiteLabelPromotionShownDate"
    }

    private fun isCooldownExpired(): Boolean {
        val lastShownDate =
            sharedPreferences.getString(WHITE_LABEL_PROMOTION_SHOWN_DATE_PREF, "")
        // A missing or empty entry means the promotion was never marked, so the cooldown counts as
        // expired.
        if (lastShownDate.isNullOrEmpty()) {
            return true
        }
        val lastShown = DateTime(lastShownDate)
        // Days counts whole days only, so a showing 29 days and 23 hours ago gives 29 and the
        // promotion stays blocked.
        val daysSinceLastShown = Days.daysBetween(lastShown, clock.now()).days
        return daysSinceLastShown >= 30
    }

    override fun markPromotionShown() {
        sharedPreferences.edit()
            .putString(WHITE_LABEL_PROMOTION_SHOWN_DATE_PREF, clock.now().toString())
            .apply()
    }

    override fun shouldShowPromotion(): Boolean {
        return isCooldownExpired() && firebaseConfigProvider.shouldShowWhiteLabelPromotion
    }
}
