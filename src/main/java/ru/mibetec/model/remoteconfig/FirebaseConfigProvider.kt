/*
 * Exposes Firebase Remote Config values as typed read-only properties and records which app
 * version last refreshed them. Each private delegate made by entry registers its key and type in
 * actualKeys while the object is being built. Each property read goes back to the lazily obtained
 * FirebaseRemoteConfig, so values reflect whatever was last activated, not a snapshot. update
 * fetches and then activates, and saves the build version name to SharedPreferences only after
 * both steps succeed. actualRawEntries walks the registered keys to give their current string
 * values.
 */
package ru.mibetec.model.remoteconfig

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.logging.Logger2
import io.reactivex.Completable
import app.device.AppBuildConfig
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

internal class FirebaseConfigProvider(
        val sharedPreferences: SharedPreferences
) : FirebaseConfigProviderContract {
    /**
     * Obtained on the first property read or update call, not when the provider is constructed.
     */
    private val config: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    // Must be initialized before the entry delegates, which register themselves here
    override val actualKeys: MutableMap<String, KClass<*>> = mutableMapOf()

    /**
     * Delegates are built in declaration order during construction, and each one adds its key to
     * actualKeys, so that map holds the keys declared in this block.
     */
    private val isOnboardingScreenEnabledDelegate = entry<Boolean>("is_onboarding_screen_enabled")
    private val isOnboardingSurveyEnabledDelegate = entry<Boolean>("is_onboarding_survey_enabled")
    private val isSurgedPriceIndicatorEnabledDelegate = entry<Boolean>("should_show_surged_price_indication")
    private val shouldRequireInsuranceDelegate = entry<Boolean>("should_require_insurance")
    private val shouldWarnOnZeroInsuranceDelegate =
            entry<Boolean>("should_warn_on_zero_insurance")
    /**
     * This entry and asapEtaAvailability are the String entries. Their values are returned as raw
     * strings from getString, with no parsing.
     */
    private val addressPickerVersionDelegate =
            entry<String>("should_show_new_address_picker")
    private val shouldApplyExactAddressDelegate =
            entry<Boolean>("should_apply_exact_address")
    private val shouldShowNewAsapFormDelegate =
            entry<Boolean>("should_show_new_asap_form")
    private val isSurveyEnabledDelegate =
            entry<Boolean>("is_survey_enabled")
    private val asapEtaAvailabilityDelegate =
            entry<String>("asap_eta_availability")
    private val shouldRestrictScheduledTimeIntervalDelegate =
            entry<Boolean>("should_restrict_scheduled_time_interval")
    private val shouldShowOrderFormBuyoutWebDelegate =
            entry<Boolean>("should_show_order_form_buyout_web")
    private val shouldUseApiBasedGeocoderDelegate =
            entry<Boolean>("should_use_api_based_geocoder")
    private val shouldShowNewOrderTrackingScreenDelegate =
            entry<Boolean>("should_show_new_order_tracking_screen")
    private val shouldRequireManualSignupForPromocodeDelegate =
            entry<Boolean>("should_require_manual_signup_for_promocode")
    private val shouldShowWhiteLabelPromotionDelegate =
            entry<Boolean>("should_show_sender_name_settings_promo")

    /**
     * Nothing is cached here. Every access calls the delegate's getValue, which queries config
     * again, so a read after activation sees the new value.
     */
    override val isOnboardingScreenEnabled: Boolean by isOnboardingScreenEnabledDelegate

    override val isOnboardingSurveyEnabled: Boolean by isOnboardingSurveyEnabledDelegate

    override val isSurgedPriceIndicatorEnabled: Boolean by isSurgedPriceIndicatorEnabledDelegate

    override val shouldRequireInsurance: Boolean by shouldRequireInsuranceDelegate

    override val shouldWarnOnZeroInsurance: Boolean by shouldWarnOnZeroInsuranceDelegate

    override val addressPickerVersion: String by addressPickerVersionDelegate

    override val shouldApplyExactAddress: Boolean by shouldApplyExactAddressDelegate

    override val shouldShowNewAsapForm: Boolean by shouldShowNewAsapFormDelegate

    override val isSurveyEnabled: Boolean by isSurveyEnabledDelegate

    override val asapEtaAvailability: String by asapEtaAvailabilityDelegate

    override val shouldRestrictScheduledTimeInterval: Boolean
            by shouldRestrictScheduledTimeIntervalDelegate

    override val shouldShowOrderFormBuyoutWeb: Boolean by shouldShowOrderFormBuyoutWebDelegate

    override val shouldUseApiBasedGeocoder: Boolean by shouldUseApiBasedGeocoderDelegate

    override val shouldShowNewOrderTrackingScreen: Boolean
        by shouldShowNewOrderTrackingScreenDelegate

    override val shouldRequireManualSignupForPromocode: Boolean
        by shouldRequireManualSignupForPromocodeDelegate

    override val shouldShowWhiteLabelPromotion: Boolean by shouldShowWhiteLabelPromotionDelegate

    /**
     * Until update has succeeded once, this returns the literal text "null" rather than a version
     * name.
     */
    override val lastUpdatedConfigVersion: String
        get() = sharedPreferences.getString(LAST_CONFIG_UPDATED_VERSION, "null")!!

    /**
     * fetch(0) sets a zero minimum fetch interval, so every call goes to the server instead of
     * reusing a cached fetch. The version is stored only after fetch and activation both succeed.
     */
    override fun update(): Completable = Completable.create { emitter ->
        config.fetch(0)
                .addOnSuccessListener {
                    Logger2.i { "Firebase remote config fetched" }
                    // Activation runs only after a successful fetch. Fetched values stay invisible
                    // to the property getters until this step completes.
                    config.activate()
                            .addOnSuccessListener {
                                Logger2.i { "Firebase remote config activated" }
                                // The version is written with apply, which returns before the
                                // write reaches disk, and completion is signalled afterwards.
                                sharedPreferences.edit().putString(LAST_CONFIG_UPDATED_VERSION, AppBuildConfig.versionName).apply()
                                // The Task listeners can fire after the subscriber has disposed,
                                // so signals are dropped in that case instead of being sent to a
                                // dead emitter.
                                if (!emitter.isDisposed) {
                                    emitter.onComplete()
                                }
                            }.addOnFailureListener {
                                if (!emitter.isDisposed) {
                                    emitter.onError(it)
                                }
                            }
                }.addOnFailureListener {
                    // A failed fetch ends the Completable with that error, activate is never
                    // attempted, and the stored version stays unchanged.
                    if (!emitter.isDisposed) {
                        emitter.onError(it)
                    }
                }
    }

    override val actualRawEntries: Map<String, String>
        get() = buildMap {
            // Only the key is destructured and the registered type is ignored. Every value is read
            // with getString, so Boolean entries appear in their string form.
            for ((key) in actualKeys) {
                val value = config.getString(key)
                put(key, value)
            }
        }

    /**
     * The reified T captures the class at the call site; for example, entry<Boolean>("x") builds
     * EntryDelegate("x", Boolean::class).
     */
    private inline fun <reified T : Any> entry(key: String): EntryDelegate<T> = EntryDelegate(key, T::class)

    /**
     * The when yields Any and is cast to T. The branch chosen by type decides which getter
     * produced the value.
     */
    @Suppress("UNCHECKED_CAST")
    private inner class EntryDelegate<T : Any>(
            private val key: String,
            private val type: KClass<T>
    ) : ReadOnlyProperty<Any?, T> {

        init {
            // A second delegate with the same key would replace the earlier type in the map.
            actualKeys[key] = type
        }

        // Unsupported types fail on read, not on creation. For example, entry<Int>("k") would
        // register "k" normally but throw UnsupportedOperationException on the first property
        // access.
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
                when (type) {
                    Boolean::class -> {
                        config.getBoolean(key)
                    }
                    String::class -> {
                        config.getString(key)
                    }
                    else -> throw UnsupportedOperationException("Unsupported entry type")
                } as T
    }

    companion object {
        /**
         * SharedPreferences key under which update stores the version name.
         */
        private const val LAST_CONFIG_UPDATED_VERSION = "last_config_updated_version"
    }
}
