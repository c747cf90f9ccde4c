/*
 * Feeds NotificationServicePresenter three pushes and checks what reaches its view, analytics,
 * order repository and chat delegate. Every collaborator is a dynamic proxy built by stub that
 * answers by method name. The push-token, app-config and recipient-point repositories throw
 * UnsupportedOperationException naming the method. The Device view records each call as one line
 * of text, so the final list checks both which view methods ran and in what order. The main looper
 * is idled before the checks so that work posted to it has run.
 */
package com.zenberel.delivery.client.notifications.service

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.notifications.PushNotification
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerContract
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.push_token.PushTokenRepository

@RunWith(RobolectricTestRunner::class)
class NotificationServicePresenterTest {

    /**
     * Used only to build TranslatedStrings for the presenter.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * No translations; if anything asks it to load from the network, getResource throws.
     */
    private object NoTranslations : TranslationsSource {
        override val translations: List<Translation> = emptyList()
        override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
    }

    /** An interface whose calls go to [answer] by method name. */
    private inline fun <reified T> stub(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Each override appends one line that names the call and its key arguments, in call order.
     */
    private class Device : NotificationView {
        val calls = mutableListOf<String>()
        override fun showNotification(parameters: NotificationParameters) { calls += "show ${parameters.title}: ${parameters.message}" }
        override fun acquireWakeLock() { calls += "wake" }
        override fun openOrder(orderId: Long, parameters: NotificationParameters) { calls += "order $orderId ${parameters.title}" }
        override fun scheduleSendPushId() { calls += "send push id" }
        override fun setLocale(country: Country) { calls += "locale $country" }
        override fun openNotificationCenter(orderId: Long, extra: String?, parameters: NotificationParameters) { calls += "centre $orderId" }
        override fun openRecipientPoint(recipientPointId: Long, parameters: NotificationParameters) { calls += "point $recipientPointId" }
        override fun releaseWakeLock() { calls += "release" }
    }

    @Test
    fun pushesBecomeNotificationsOrOpenTheirOrderAndChatPushesGoToTheChat() {
        val delivered = mutableListOf<String>()
        val chatMessages = mutableListOf<Map<String, String>>()
        val asked = mutableListOf<Any?>()
        // The chat stub treats a map as a chat message only when it has an intercom_push_type key,
        // and records maps passed to handleMessage. The analytics stub records its first argument
        // and completes. The order stub records the method name, cut at '-', and its first
        // argument.
        val presenter = NotificationServicePresenter(
            Country.PH,
            stub<PushTokenRepository> { name, _ -> throw UnsupportedOperationException(name) },
            stub<GlobalPushHandlerContract> { _, _ -> GlobalPushHandlerContract.Action.NO_ACTION },
            stub<ChatDelegate> { name, args ->
                when (name) {
                    "isChatMessage" -> (args[0] as Map<*, *>).containsKey("intercom_push_type")
                    "handleMessage" -> { @Suppress("UNCHECKED_CAST") chatMessages += args[0] as Map<String, String>; Unit }
                    else -> Unit
                }
            },
            stub<AnalyticsProvider> { _, args -> delivered += args[0] as String; Completable.complete() },
            TranslatedStrings(NoTranslations, context, Locale.ENGLISH),
            stub<AppConfigRepository> { name, _ -> throw UnsupportedOperationException(name) },
            stub<OrderRepository> { name, args ->
                // A value-class parameter reaches the JVM as its raw value under a suffixed name.
                asked += "${name.substringBefore('-')} ${args[0]}"
                // The order fetch fails, yet the expected view calls still include opening order
                // 77. This pins that opening the order goes ahead after this error.
                Single.error<Any>(IllegalStateException("offline"))
            },
            stub<RecipientPointRepository> { name, _ -> throw UnsupportedOperationException(name) }
        )
        val device = Device()
        // The expected calls begin with "locale PH" and "send push id", ahead of any call made for
        // a push.
        presenter.attachView(device)

        // A plain push with push_id p1: it is shown as a notification, and p1 is the only id that
        // reaches analytics.
        presenter.handlePushNotification(PushNotification(mapOf("title" to "Courier found", "body" to "He is on his way", "push_id" to "p1"), null))
        // Its action names the order screen with order_id 77. The device records wake, order 77
        // and release, and the repository is asked for getOrderFresh 77. It has no push_id, so
        // analytics gets nothing from it.
        presenter.handlePushNotification(
            PushNotification(
                mapOf(
                    "title" to "Order delivered",
                    "body" to "Rate the courier",
                    "action" to """{"screen_type": "order", "screen_params": {"order_id": 77}}"""
                ),
                null
            )
        )
        // The intercom key makes this a chat push; its map goes to the chat delegate and adds no
        // view call.
        presenter.handlePushNotification(PushNotification(mapOf("intercom_push_type" to "notification"), null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("p1"), delivered)
        assertEquals(listOf("getOrderFresh 77"), asked)
        assertEquals(listOf(mapOf("intercom_push_type" to "notification")), chatMessages)
        assertEquals(
            listOf(
                "locale PH",
                "send push id",
                "show Courier found: He is on his way",
                "wake",
                "order 77 Order delivered",
                "release"
            ),
            device.calls
        )
    }
}
