/*
 * Sets up the Adjust SDK once, in the constructor, and then forwards app activity to it.
 * Construction builds per-country and default tables that map an event name to an Adjust event
 * token. It then configures the SDK from the build config, starts it, and registers activity
 * callbacks that report resume and pause. After that, sendEvent looks up a token and tracks the
 * event with its parameters, user properties become session callback parameters, incoming URIs are
 * passed on to Adjust, and attribution reported by Adjust is saved through the attribution
 * provider.
 */
package ru.mibetec.model.analytics

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import app.device.AppBuildConfig
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import logging.Logger
import org.joda.time.DateTime
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryProvider
import ru.mibetec.model.analytics.events.Event
import ru.mibetec.model.analytics.properties.UserProperty
import ru.mibetec.model.analytics.systems.AnalyticsSystemType
import ru.mibetec.model.attribution.AttributionProviderContract
import ru.mibetec.model.attribution.local.Attribution
import ru.mibetec.model.attribution.local.AttributionSource

class AdjustAnalytics(application: Application, attributionProvider: AttributionProviderContract)
    : AnalyticsSystem(application) {

    companion object {
        /**
         * Saves each attribution Adjust reports as an ADJUST-sourced Attribution. A null network
         * is recorded as "organic", and the install time is the moment this callback runs rather
         * than a time supplied by Adjust.
         */
        private fun onAttributionChanged(
            attributionProvider: AttributionProviderContract,
            attribution: AdjustAttribution
        ) {
            Logger.log("Attribution") { "Adjust attribution received: ${attribution.trackerName}" }

            attributionProvider.saveAttribution(
                Attribution(
                    attributionSource = AttributionSource.ADJUST,
                    mediaSource = attribution.network ?: "organic",
                    campaign = attribution.campaign,
                    installTime = DateTime.now()
                )
            )
        }

        private fun logGoogleAdId(googleAdId: String) {
            Logger.log("AD", { "Google Ad Id: $googleAdId" })
        }
    }

    /**
     * Kept so that onUriReceived can pass the application to Adjust.appWillOpenUrl.
     */
    private val application: Application
    private val lifecycleCallbacks: AdjustLifecycleCallbacks
    /**
     * Country to (event name to token) map, used only outside the "global" flavor.
     */
    private val countrySpecifivEventTokens: Map<Country, Map<String, String>>
    private val defaultEventTokens: Map<String, String>

    init {
        this.application = application
        this.lifecycleCallbacks = AdjustLifecycleCallbacks()

        // Only the ten countries listed get tokens; for any other country, resolveToken returns
        // null and events are dropped. A second putTokens for the same country would replace the
        // first.
        countrySpecifivEventTokens = allTokens {

                putTokens(Country.RU, mapOf(
                    "first_order_created" to "<ru-first-order-token>",
                    "first_order_created_precise" to "<ru-first-order-precise-token>",
                    "order_created" to "<ru-order-token>",
                    "registration" to "<ru-registration-token>"
                ))
                putTokens(Country.IN, mapOf(
                    "first_order_created" to "<in-first-order-token>",
                    "first_order_created_precise" to "<in-first-order-precise-token>",
                    "order_created" to "<in-order-token>",
                    "registration" to "<in-registration-token>"
                ))
                putTokens(Country.TR, mapOf(
                    "first_order_created" to "<tr-first-order-token>",
                    "first_order_created_precise" to "<tr-first-order-precise-token>",
                    "order_created" to "<tr-order-token>",
                    "registration" to "<tr-registration-token>"
                ))
                putTokens(Country.KR, mapOf(
                    "first_order_created" to "<kr-first-order-token>",
                    "first_order_created_precise" to "<kr-first-order-precise-token>",
                    "order_created" to "<kr-order-token>",
                    "registration" to "<kr-registration-token>"
                ))
                putTokens(Country.BR, mapOf(
                    "first_order_created" to "<br-first-order-token>",
                    "first_order_created_precise" to "<br-first-order-precise-token>",
                    "order_created" to "<br-order-token>",
                    "registration" to "<br-registration-token>"
                ))
                putTokens(Country.ID, mapOf(
                    "first_order_created" to "<id-first-order-token>",
                    "first_order_created_precise" to "<id-first-order-precise-token>",
                    "order_created" to "<id-order-token>",
                    "registration" to "<id-registration-token>"
                ))
                putTokens(Country.MX, mapOf(
                    "first_order_created" to "<mx-first-order-token>",
                    "first_order_created_precise" to "<mx-first-order-precise-token>",
                    "order_created" to "<mx-order-token>",
                    "registration" to "<mx-registration-token>"
                ))
                putTokens(Country.VN, mapOf(
                    "first_order_created" to "<vn-first-order-token>",
                    "first_order_created_precise" to "<vn-first-order-precise-token>",
                    "order_created" to "<vn-order-token>",
                    "registration" to "<vn-registration-token>"
                ))
                putTokens(Country.PH, mapOf(
                    "first_order_created" to "<ph-first-order-token>",
                    "first_order_created_precise" to "<ph-first-order-precise-token>",
                    "order_created" to "<ph-order-token>",
                    "registration" to "<ph-registration-token>"
                ))
                putTokens(Country.MY, mapOf(
                    "first_order_created" to "<my-first-order-token>",
                    "first_order_created_precise" to "<my-first-order-precise-token>",
                    "order_created" to "<my-order-token>",
                    "registration" to "<my-registration-token>"
                ))
        }

        // Used only by the "global" flavor, whatever the current country; it covers the same four
        // event names.
        defaultEventTokens = mapOf(
            "first_order_created" to "<default-first-order-token>",
            "first_order_created_precise" to "<default-first-order-precise-token>",
            "order_created" to "<default-order-token>",
            "registration" to "<default-registration-token>"
        )

        // Initialising
        val environment: String
        val logLevel: LogLevel
        // Test builds report to the sandbox with verbose logs, while all other builds report to
        // production with logging suppressed.
        if (AppBuildConfig.isTestBuild) {
            environment = AdjustConfig.ENVIRONMENT_SANDBOX
            logLevel = LogLevel.VERBOSE
        } else {
            environment = AdjustConfig.ENVIRONMENT_PRODUCTION
            logLevel = LogLevel.SUPRESS
        }
        val config = AdjustConfig(
            application,
            AppBuildConfig.adjustAppToken,
            environment
        )

        // The secret is text such as "(1, 2, 3, 4, 5)". The parentheses are removed, the rest is
        // split on exactly ", ", and each piece is parsed as a Long, giving five setAppSecret
        // arguments. A non-numeric piece throws NumberFormatException, fewer than five pieces
        // throws IndexOutOfBoundsException, and pieces beyond the fifth are ignored.
        AppBuildConfig.adjustAppSecret
            .replace("(", "")
            .replace(")", "")
            .split(", ")
            .map { it.toLong() }
            .run { config.setAppSecret(this[0], this[1], this[2], this[3], this[4]) }

        config.setLogLevel(logLevel)

        // The country is read only once, here, so a later change of country does not switch the
        // URL strategy.
        if (CountryProvider.requireInstance().country == Country.IN) {
            config.setUrlStrategy(AdjustConfig.URL_STRATEGY_INDIA)
        }

        // The listener gets attributionProvider through the call rather than from a field; each
        // attribution goes to onAttributionChanged.
        config.setOnAttributionChangedListener { onAttributionChanged(attributionProvider, it) }
        
        config.setPreinstallTrackingEnabled(true)
        
        // The SDK starts here with this config, so every setting above has to be made before this
        // call.
        Adjust.onCreate(config)

        // The ad id arrives through the callback and is only logged.
        Adjust.getGoogleAdId(application) { logGoogleAdId(googleAdId = it) }
        
        // The callbacks are registered after Adjust.onCreate, so the first onResume or onPause
        // reaches an already started SDK.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun getSystemType(): AnalyticsSystemType =
        AnalyticsSystemType.ADJUST

    override fun onEvent(event: AnalyticsTracker.AnalyticsEvent, params: MutableMap<String, Any>?) {
        // Do nothing
    }

    /**
     * The base class handles the URI first, then Adjust gets it along with the application.
     */
    override fun onUriReceived(url: Uri) {
        super.onUriReceived(url)
        Adjust.appWillOpenUrl(url, application)
    }

    /**
     * A null value removes the key from Adjust's session callback parameters; any other value adds
     * it or replaces it under the same key.
     */
    override fun setUserProperty(property: UserProperty) {
        if (property.value == null) {
            Adjust.removeSessionCallbackParameter(property.key)
        } else {
            Adjust.addSessionCallbackParameter(property.key, property.value)
        }
    }

    /**
     * An event with no token for the current flavor and country is silently skipped. Otherwise
     * every parameter is sent as its toString() value.
     */
    override fun sendEvent(event: Event) {
        val token = resolveToken(event) ?: return
        AdjustEvent(token).run {
            for ((key, value) in event.parameters) {
                addCallbackParameter(key, value.toString())
            }
            Adjust.trackEvent(this)
        }
    }

    /**
     * Runs the block on a new HashMap as the receiver and returns that map typed as a read-only
     * Map.
     */
    private fun allTokens(
        block: HashMap<Country, Map<String, String>>.() -> Unit
    ): Map<Country, Map<String, String>> {
        val tokens = HashMap<Country, Map<String, String>>()
        tokens.block()
        return tokens
    }

    /**
     * For example, in a non-global flavor with country TR, "order_created" resolves to the TR
     * table's entry. An unknown event name or a country that has no table gives null.
     */
    private fun resolveToken(event: Event): String? {
        return if (AppBuildConfig.productFlavor == "global") {
            defaultEventTokens[event.name]
        } else {
            val country = CountryProvider.requireInstance().country
            countrySpecifivEventTokens[country]?.get(event.name)
        }
    }

    /**
     * Plain put, so a later call for the same country replaces its earlier tokens.
     */
    private fun HashMap<Country, Map<String, String>>.putTokens(country: Country, tokens: Map<String, String>) {
        this[country] = tokens
    }

    /**
     * Only resume and pause are forwarded, which lets Adjust track sessions. The other lifecycle
     * events are ignored.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
