/*
 * Gates the review prompt on a config flag, a minimum rating and a day gap since the last prompt
 * stored in SharedPreferences. The actual request is delegated to a ReviewFlow.
 */
package app.review

import android.content.SharedPreferences
import org.joda.time.DateTime
import org.joda.time.Days
import ru.mibetec.model.appconfig.client.local.AppClientConfig

class ReviewPromptController(
    private val preferences: SharedPreferences,
    private val appClientConfig: AppClientConfig,
    private val reviewManagerWrapper: ReviewFlow,
) : ReviewPrompt {

    override val isEnabled: Boolean
        get() = appClientConfig.isInAppReviewEnabled

    // True when no prompt was shown yet or the configured gap has passed since the last one
    private val isDue: Boolean
        get() = preferences.getString(KEY_LAST_PROMPT, null)?.let {
            // Only whole days count: with a gap of 30, a prompt stored 29 days and 23 hours ago
            // gives 29, so it is not yet due.
            DateTime.parse(it)
        }?.run {
            (Days.daysBetween(this, DateTime.now()).days) >= appClientConfig.inAppReviewDisplayGapDays
        } ?: true

    /**
     * The checks short-circuit in order, so preferences are read only when the flag is on and the
     * rating is high enough.
     */
    override fun shouldShow(rating: Int) =
        isEnabled && rating >= appClientConfig.inAppReviewMinRating && isDue

    /**
     * requestReview does not record the time, so callers must call this themselves.
     */
    override fun markDisplayed() {
        preferences.edit()
            .putString(KEY_LAST_PROMPT, DateTime.now().toString())
            .apply()
    }

    override fun requestReview(onLaunch: () -> Any, onResult: (Boolean) -> Any) {
        reviewManagerWrapper.requestReview(onLaunch, onResult)
    }

    companion object {
        private const val KEY_LAST_PROMPT = "previous_display"
    }
}
