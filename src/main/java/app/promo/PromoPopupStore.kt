/*
 * Decides which promo popup, if any, to show. Per-type state is kept in preferences under keys
 * made of the type name plus a suffix: display count, last display time and whether the related
 * section was visited. Construction first moves old keys over from the legacy preferences.
 * nextPopup reads this state together with the remote client config, while markShown and
 * markSectionVisited write it. A caller has to report each shown popup and each visit back, or the
 * limits never advance.
 */
package app.promo

import android.content.SharedPreferences
import android.webkit.URLUtil
import com.zenberel.delivery.client.model.promo.PromoPopupType
import org.joda.time.DateTime
import org.joda.time.Days
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository

class PromoPopupStore(
    private val prefs: SharedPreferences,
    private val authProvider: AuthProviderContract,
    private val appConfig: AppConfigRepository,
    legacyPreferences: SharedPreferences
) :
    PromoPopupRepository {

    companion object {}

    init {
        // migrate old prefs if needed
        if (legacyPreferences.contains("LAST_TIME_SHOWN")) {
            val previousDisplay = legacyPreferences.getString("LAST_TIME_SHOWN", null)
            if (!previousDisplay.isNullOrEmpty()) {
                prefs.edit().putString("REFERRAL_PROGRAM_previous_display", previousDisplay).apply()
            }
            legacyPreferences.edit().remove("LAST_TIME_SHOWN").apply()
        }
        if (legacyPreferences.contains("TIMES_SHOWN")) {
            val displayCount = legacyPreferences.getInt("TIMES_SHOWN", 0)
            if (displayCount != 0) {
                prefs.edit().putInt("REFERRAL_PROGRAM_display_count", displayCount).apply()
            }
            legacyPreferences.edit().remove("TIMES_SHOWN").apply()
        }
    }

    private fun getDisplayCount(type: PromoPopupType): Int {
        return prefs.getInt(type.name + "_display_count", 0)
    }

    private fun getPreviousDisplay(type: PromoPopupType): DateTime? {
        return prefs.getString(type.name + "_previous_display", null)?.let {
            // Parses the value that markShown writes with DateTime.toString.
            DateTime.parse(it)
        }
    }

    private fun wasRelativeSectionVisited(type: PromoPopupType): Boolean {
        return prefs.getBoolean(type.name + "_relative_section_visited", false)
    }

    /**
     * Kept in memory only, so a new store instance can serve a popup again.
     */
    private var served = false

    override fun nextPopup(): PromoPopup? {
        // Set before any other check, so even an unauthenticated first call uses up this
        // instance's single answer.
        if (served) return null
        served = true

        if (!authProvider.isAuthenticated) {
            return null
        }

        val referralPopup: PromoPopup?
        val referralUrl = appConfig.clientConfig.referralProgramUrl
        // A missing or malformed URL makes that popup type ineligible.
        val isReferralUrlAvailable = referralUrl?.let { URLUtil.isValidUrl(it) } ?: false

        val subscriptionUrl = appConfig.clientConfig.subscriptionPlanUrl
        val isSubscriptionUrlAvailable = subscriptionUrl?.let { URLUtil.isValidUrl(it) } ?: false

        val referralPrevDisplay = getPreviousDisplay(PromoPopupType.REFERRAL_PROGRAM)
        val subscriptionPrevDisplay = getPreviousDisplay(PromoPopupType.SUBSCRIPTION_PLAN)
        // The most recent display of either type drives one cooldown shared by both popups.
        val previousDisplay = if(referralPrevDisplay != null && subscriptionPrevDisplay != null) {
            if(referralPrevDisplay.isAfter(subscriptionPrevDisplay)) referralPrevDisplay else subscriptionPrevDisplay
        } else {
            referralPrevDisplay ?: subscriptionPrevDisplay
        }

        // Counts whole days since that display. With an interval of 3, a popup shown 2 days ago
        // blocks both types and one shown 3 days ago allows them; with no display yet this always
        // passes.
        val isPopupLimitPassed =
            previousDisplay == null || Days.daysBetween(
                previousDisplay,
                DateTime.now()
            ).days >= appConfig.clientConfig.promoPopupIntervalDays

        // A type stops being offered once its count reaches promoPopupMaxDisplayCount.
        val showReferralCount = getDisplayCount(PromoPopupType.REFERRAL_PROGRAM) < appConfig.clientConfig.promoPopupMaxDisplayCount

        // referral program popup
        referralPopup = if (
            !wasRelativeSectionVisited(PromoPopupType.REFERRAL_PROGRAM)
            && isReferralUrlAvailable
            && showReferralCount
            && isPopupLimitPassed
        ) {
            // True when this display reaches the maximum: with a maximum of 3 and 2 prior
            // displays, the popup is final.
            val isFinal = getDisplayCount(PromoPopupType.REFERRAL_PROGRAM) == appConfig.clientConfig.promoPopupMaxDisplayCount - 1
            PromoPopup(PromoPopupType.REFERRAL_PROGRAM, isFinal, url = referralUrl)
        } else {
            null
        }

        val showSubscriptionCount = getDisplayCount(PromoPopupType.SUBSCRIPTION_PLAN) < appConfig.clientConfig.promoPopupMaxDisplayCount

        // subscription popup
        val subscriptionPopup: PromoPopup? = if (
            !wasRelativeSectionVisited(PromoPopupType.SUBSCRIPTION_PLAN)
            && isSubscriptionUrlAvailable
            && showSubscriptionCount
            && isPopupLimitPassed
        ) {
            val isFinal = getDisplayCount(PromoPopupType.SUBSCRIPTION_PLAN) == appConfig.clientConfig.promoPopupMaxDisplayCount - 1
            PromoPopup(PromoPopupType.SUBSCRIPTION_PLAN, isFinal, url = subscriptionUrl)
        } else {
            null
        }

        // When both qualify, the type shown fewer times wins, and a tie goes to subscription.
        // Counts of 1 and 1 pick subscription; referral at 0 against subscription at 1 picks
        // referral.
        if (referralPopup != null && subscriptionPopup != null) {
            return if (getDisplayCount(PromoPopupType.SUBSCRIPTION_PLAN)
                <= getDisplayCount(PromoPopupType.REFERRAL_PROGRAM)
            ) {
                subscriptionPopup
            } else {
                referralPopup
            }
        } else if (referralPopup != null) {
            return referralPopup
        } else if (subscriptionPopup != null) {
            return subscriptionPopup
        } else {
            return null
        }
    }

    /**
     * The flag is never cleared here, so nextPopup never offers that type again; any other type is
     * ignored.
     */
    override fun markSectionVisited(popup: PromoPopup) {
        when (popup.type) {
            PromoPopupType.REFERRAL_PROGRAM -> prefs.edit()
                .putBoolean("REFERRAL_PROGRAM_relative_section_visited", true).apply()
            PromoPopupType.SUBSCRIPTION_PLAN -> prefs.edit()
                .putBoolean("SUBSCRIPTION_PLAN_relative_section_visited", true).apply()
            else -> Unit
        }
    }

    /**
     * These literal keys must match the type.name-based ones read by getDisplayCount and
     * getPreviousDisplay. The timestamp becomes the shared cooldown start, the count is read and
     * incremented, and other types change nothing.
     */
    override fun markShown(popup: PromoPopup) {
        when (popup.type) {
            PromoPopupType.REFERRAL_PROGRAM -> {
                prefs.edit().putString("REFERRAL_PROGRAM_previous_display", DateTime.now().toString())
                    .apply()
                prefs.edit().putInt(
                    "REFERRAL_PROGRAM_display_count", getDisplayCount(PromoPopupType.REFERRAL_PROGRAM) + 1
                ).apply()
            }
            PromoPopupType.SUBSCRIPTION_PLAN -> {
                prefs.edit().putString("SUBSCRIPTION_PLAN_previous_display", DateTime.now().toString())
                    .apply()
                prefs.edit().putInt(
                    "SUBSCRIPTION_PLAN_display_count", getDisplayCount(PromoPopupType.SUBSCRIPTION_PLAN) + 1
                ).apply()
            }
            else -> Unit
        }
    }
}
