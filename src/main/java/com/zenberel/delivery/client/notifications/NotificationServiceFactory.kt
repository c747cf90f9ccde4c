/*
 * Builds the notification presenter and the object that posts notifications, so callers get both
 * without naming the concrete classes. The factory holds no state. createPresenter only forwards
 * its nine dependencies to the NotificationServicePresenter constructor, and each call returns a
 * new instance.
 */
package com.zenberel.delivery.client.notifications

import com.zenberel.delivery.client.notifications.display.NotificationShowManager
import com.zenberel.delivery.client.notifications.display.NotificationShower
import com.zenberel.delivery.client.notifications.service.NotificationServicePresenter
import app.localization.LocalizedStrings
import ru.mibetec.base.model.country.Country
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerContract
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.push_token.PushTokenRepository

class NotificationServiceFactory {
    /**
     * Arguments are passed by position, so this parameter list has to follow the order of the
     * presenter constructor's parameters.
     */
    fun createPresenter(
        currentCountry: Country,
        pushTokenProvider: PushTokenRepository,
        globalPushHandler: GlobalPushHandlerContract,
        chat: ChatDelegate,
        analyticsProvider: AnalyticsProvider,
        strings: LocalizedStrings,
        appConfigProvider: AppConfigRepository,
        ordersProvider: OrderRepository,
        recipientPointProvider: RecipientPointRepository
    ): NotificationServicePresenter {
        return NotificationServicePresenter(
            currentCountry,
            pushTokenProvider,
            globalPushHandler,
            chat,
            analyticsProvider,
            strings,
            appConfigProvider,
            ordersProvider,
            recipientPointProvider
        )
    }

    /**
     * Returns the interface type, so callers depend only on NotificationShower and another
     * implementation could be returned here without changing them.
     */
    fun createShowManager(): NotificationShower {
        return NotificationShowManager()
    }
}
