/*
 * Receives incoming pushes and push tokens and decides what the attached NotificationView should
 * do with each push. handlePushNotification filters in order: chat messages go to ChatDelegate,
 * empty data is dropped, and a push the global handler throws away stops there. Every other push
 * is marked delivered and routed by screen type to an order, recipient point, notification center
 * or plain notification. While no view is attached, the view?. calls are skipped.
 */
package com.zenberel.delivery.client.notifications.service

import android.annotation.SuppressLint
import app.core.Schedulers
import app.localization.LocalizedStrings
import com.zenberel.delivery.client.notifications.display.AppNotificationChannel
import app.logging.Logger2
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.utils.CrashReporter
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.notifications.PushNotification
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerContract
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.RecipientPoint
import ru.mibetec.push_token.PushTokenRepository
import ru.mibetec.push_token.local.PushToken

class NotificationServicePresenter(private val currentCountry: Country,
                                   private val pushTokenProvider: PushTokenRepository,
                                   private val globalPushHandler: GlobalPushHandlerContract,
                                   private val chat: ChatDelegate,
                                   private val analyticsProvider: AnalyticsProvider,
                                   private val strings: LocalizedStrings,
                                   private val appConfigProvider: AppConfigRepository,
                                   private val ordersProvider: OrderRepository,
                                   private val recipientPointProvider: RecipientPointRepository) {

    private var view: NotificationView? = null

    fun attachView(view: NotificationView) {
        this.view = view

        // The locale is applied as soon as the view attaches, before any push reaches it.
        view.setLocale(currentCountry)
    }

    fun detachView() {
        this.view = null
    }

    @SuppressLint("CheckResult")
    fun handlePushNotification(pushNotification: PushNotification) {
        chat.ensureInitialized()

        if (chat.isChatMessage(pushNotification.data, pushNotification.rawMessage)) {
            // A failure to hand the message to chat is logged and swallowed; either way a chat
            // push ends here and never reaches the default handling.
            try {
                chat.handleMessage(pushNotification.data, pushNotification.rawMessage)
            } catch (e: Exception) {
                Logger2.error(message = { "Error on providing intercom with push data: ${e.message}" })
            }
            return
        }
        if (pushNotification.data.isEmpty()) {
            return
        }

        Logger2.debug { "Push message data: ${pushNotification.data}" }

        // THROW_AWAY means a subscriber already handled the push, so no delivery mark or
        // notification follows.
        if (globalPushHandler.handlePushNotification(pushNotification) == GlobalPushHandlerContract.Action.THROW_AWAY) {
            Logger2.debug { "Skipping default push handling because it was handeled by subscription" }
            return
        }

        // The subscription is not kept (hence the CheckResult suppression); scheduleSendPushId
        // runs only after the delivery mark completes, on whichever view is attached at that
        // moment.
        pushNotification.pushId?.let { id ->
            analyticsProvider.markPushDelivered(id).subscribe {
                view?.scheduleSendPushId()
            }
        }

        // Every routed push uses the SIGNIFICANT channel, and an empty title falls back to the app
        // name.
        val params = NotificationParameters(
                channel = AppNotificationChannel.SIGNIFICANT,
                title = pushNotification.title.takeIf { it.isNotEmpty() } ?: strings.getString(R.string.app_name),
                message = pushNotification.body,
                pushId = pushNotification.pushId
        )

        when (pushNotification.screenType) {

            PushNotification.ScreenType.ORDER -> {
                pushNotification.orderId?.let { id ->
                    view?.run {
                        // The wake lock keeps the CPU running during the fresh-order fetch, and
                        // doFinally releases it on success, error or disposal. run captures the
                        // current view, so the callbacks use that instance even if detachView runs
                        // in the meantime.
                        acquireWakeLock()
                        ordersProvider.getOrderFresh(Order.OrderId(id))
                                .observeOn(Schedulers.main())
                                .doFinally { releaseWakeLock() }
                                .subscribe(
                                        { order -> openOrder(order.orderId, params) },
                                        { error ->
                                            Logger2.error(error) { "Failed to get order" }
                                            // If the fetch fails, the order still opens with the
                                            // id taken from the push.
                                            openOrder(id, params)
                                        })
                    }
                }
            }

            PushNotification.ScreenType.RECIPIENT_POINT -> {
                pushNotification.recipientPointId?.let { id ->
                    view?.run {
                        acquireWakeLock()
                        // Unlike the order branch, a failed fetch only logs and shows nothing; on
                        // success the id from the push is used, not one from the fetched point.
                        recipientPointProvider.fetchRecipientPoint(RecipientPoint
                                .RecipientId(id))
                                .doFinally { releaseWakeLock() }
                                .observeOn(Schedulers.main())
                                .subscribe(
                                        { openRecipientPoint(id, params) },
                                        { error ->
                                            Logger2.error(error) { "Failed to get inbox order" }
                                        })
                    }
                }
            }

            PushNotification.ScreenType.NOTIFICATION -> {
                // With the center enabled, a push that has no notificationId shows nothing; with
                // it disabled, the plain notification is shown instead.
                if (appConfigProvider.clientConfig.isNotificationCenterEnabled) {
                    pushNotification.notificationId?.let { notificationId ->
                        view?.run {
                            openNotificationCenter(notificationId, pushNotification.rawCategory, params)
                        }
                    }
                } else {
                    view?.run {
                        showNotification(params)
                    }
                }
            }

            else -> {
                // Reported when the message is blank or there is no view to show it
                params.takeIf { it.message.isNotBlank() }
                        ?.let { notEmptyParams -> view?.showNotification(notEmptyParams) }
                        ?: CrashReporter.logError(RuntimeException("Empty push: $params"))
            }
        }
    }

    fun handlePushToken(pushToken: PushToken) {
        Logger2.debug { "Push token received from: ${pushToken.type}: ${pushToken.token}" }
        pushTokenProvider.saveToken(pushToken)
    }

    fun applyCountryLocale() {
        // Does nothing when no view is attached.
        view?.setLocale(currentCountry)
    }
}
