package com.zenberel.delivery.client.notifications;

import com.zenberel.delivery.client.notifications.service.NotificationServicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import ru.mibetec.base.model.country.Country;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerContract;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.order.RecipientPointRepository;
import ru.mibetec.push_token.PushTokenRepository;

/**
 * Dagger factory type for NotificationServicePresenter. Construction goes entirely through
 * NotificationServiceFactory.createPresenter, reached through the static providePresenter.
 */
public final class NotificationServicePresenterFactory implements Factory<NotificationServicePresenter> {

    /**
     * Passes all nine dependencies straight to factory.createPresenter in the same order, so any
     * change to that parameter list must be mirrored here. The presenter passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static NotificationServicePresenter providePresenter(final NotificationServiceFactory factory, final Country country, final PushTokenRepository pushTokenRepository, final GlobalPushHandlerContract globalPushHandler, final ChatDelegate chat, final AnalyticsProvider analyticsProvider, final LocalizedStrings localizedStrings, final AppConfigRepository appConfigRepository, final OrderRepository orderRepository, final RecipientPointRepository recipientPointRepository) {
        return Preconditions.checkNotNullFromProvides(factory.createPresenter(country, pushTokenRepository, globalPushHandler, chat, analyticsProvider, localizedStrings, appConfigRepository, orderRepository, recipientPointRepository));
    }

}
