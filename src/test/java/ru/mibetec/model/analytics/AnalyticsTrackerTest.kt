/*
 * Wires the static AnalyticsTracker with the real own-analytics and chat trackers built over
 * fakes. It tracks one event with a string parameter and checks the exact call the chat delegate
 * receives. The build config flag, the stored country and the country provider are set up before
 * init.
 */
package ru.mibetec.model.analytics

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.clock.OffsetClock
import app.core.CoreTestApplication
import app.device.AppBuildConfig
import database.LocalDatabase
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.mibetec.base.model.country.CountryProviderFactory
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.ui.chat.ChatAnalyticsTracker
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.model.analytics.mibetec_analitycs_provider.MibetecAnalyticsProvider
import ru.mibetec.model.attribution.AttributionProviderContract
import ru.mibetec.model.attribution.local.Attribution
import java.lang.reflect.Proxy

/**
 * An event tracked by the app reaches each system that registered it, with the current country added.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class AnalyticsTrackerTest {

    /**
     * Builds a proxy that answers null to every call. It only suits methods returning void or a
     * reference, because a null returned for a primitive return type makes the proxy throw
     * NullPointerException.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aRegisteredEventIsForwardedToTheChatWithTheCountry() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Reading isProdServer throws IllegalStateException while it is unset. So it is set to
        // false only in that case, and a value set earlier is kept.
        try { AppBuildConfig.isProdServer } catch (e: IllegalStateException) { AppBuildConfig.isProdServer = false }
        app.getSharedPreferences("country", Context.MODE_PRIVATE).edit().putString("current_country", "PH").commit()
        // The country is committed to preferences first, so the provider created here finds PH.
        CountryProviderFactory().createProvider(app)

        val chatEvents = mutableListOf<Pair<String, Map<String, Any>>>()
        // Records the name and parameter map of each logEvent call. Methods returning primitive
        // boolean get false, since null there would throw.
        val chat = Proxy.newProxyInstance(ChatDelegate::class.java.classLoader, arrayOf(ChatDelegate::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "logEvent") chatEvents.add(args[0] as String to args[1] as Map<String, Any>)
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as ChatDelegate
        val attribution = object : AttributionProviderContract {
            override val currentAttribution: Attribution? = null
            override val attributionStream: Observable<Attribution> = Observable.never()
            override fun saveAttribution(attribution: Attribution) {}
            override fun ensureAttributionSubmitted() {}
        }
        val apiProvider = object : ApiProvider {
            // Every API the own-analytics provider creates is a proxy answering null to each call.
            override fun <T : Any> createApi(api: Class<T>, apiType: ru.mibetec.base.model.network.ApiType,
                gsonBuilder: com.google.gson.GsonBuilder, shouldAddParameters: Boolean, tag: String): T =
                Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, _, _ -> null } as T
        }
        val mibetec = MibetecAnalyticsProvider(app, apiProvider, attribution, unused<LocalDatabase>(), OffsetClock,
            app.getSharedPreferences("mibetec_analytics", Context.MODE_PRIVATE), unused())

        AnalyticsTracker.init(app, attribution, mibetec, ChatAnalyticsTracker(app, chat), unused())
        AnalyticsTracker.trackWithStringParam(app, AnalyticsTracker.AnalyticsEvent.RATING_SENT, "rating", "5")

        // The stored code PH arrives lower-cased as country, next to the tracked rating. The list
        // equality also means the chat received no other logEvent call.
        assertEquals(listOf("rating_sent" to mapOf("rating" to "5", "country" to "ph")), chatEvents)
    }
}
