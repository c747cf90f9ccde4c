/*
 * Supplies a NotificationServicePresenter by holding one NotificationServiceFactory instance and
 * nine providers, one for each presenter dependency. Construction only stores these references.
 * Each get call resolves every provider and passes the values to the static providePresenter.
 * providePresenter delegates to factory.createPresenter and rejects a null result.
 */
package com.zenberel.delivery.client.notifications;

import com.zenberel.delivery.client.notifications.service.NotificationServicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

import ru.mibetec.base.model.country.Country;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerContract;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.order.RecipientPointRepository;
import ru.mibetec.push_token.PushTokenRepository;

public final class NotificationServicePresenterFactory implements Factory<NotificationServicePresenter> {
    /**
     * Held directly rather than behind a Provider, so every get call reuses this same instance to
     * build the presenter.
     */
    private final NotificationServiceFactory factory;
    /**
     * Each of these nine providers is queried once per get call, and they are declared in the same
     * order as the arguments createPresenter takes.
     */
    private final Provider<Country> countryProvider;
    private final Provider<PushTokenRepository> pushTokenRepositoryProvider;
    private final Provider<GlobalPushHandlerContract> globalPushHandlerProvider;
    private final Provider<ChatDelegate> chatProvider;
    private final Provider<AnalyticsProvider> analyticsProvider;
    private final Provider<LocalizedStrings> localizedStringsProvider;
    private final Provider<AppConfigRepository> appConfigRepositoryProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<RecipientPointRepository> recipientPointRepositoryProvider;

    /**
     * Only stores the references and queries no provider, so creating this object never triggers
     * creation of any dependency. No argument is checked for null, so a null provider only fails
     * when get calls it.
     */
    public NotificationServicePresenterFactory(final NotificationServiceFactory factory, final Provider<Country> countryProvider, final Provider<PushTokenRepository> pushTokenRepositoryProvider, final Provider<GlobalPushHandlerContract> globalPushHandlerProvider, final Provider<ChatDelegate> chatProvider, final Provider<AnalyticsProvider> analyticsProvider, final Provider<LocalizedStrings> localizedStringsProvider, final Provider<AppConfigRepository> appConfigRepositoryProvider, final Provider<OrderRepository> orderRepositoryProvider, final Provider<RecipientPointRepository> recipientPointRepositoryProvider) {
        this.factory = factory;
        this.countryProvider = countryProvider;
        this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
        this.globalPushHandlerProvider = globalPushHandlerProvider;
        this.chatProvider = chatProvider;
        this.analyticsProvider = analyticsProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.recipientPointRepositoryProvider = recipientPointRepositoryProvider;
    }

    /**
     * Static counterpart of the constructor with the same parameters; it returns a new instance on
     * every call and caches nothing.
     */
    public static NotificationServicePresenterFactory create(final NotificationServiceFactory factory, final Provider<Country> countryProvider, final Provider<PushTokenRepository> pushTokenRepositoryProvider, final Provider<GlobalPushHandlerContract> globalPushHandlerProvider, final Provider<ChatDelegate> chatProvider, final Provider<AnalyticsProvider> analyticsProvider, final Provider<LocalizedStrings> localizedStringsProvider, final Provider<AppConfigRepository> appConfigRepositoryProvider, final Provider<OrderRepository> orderRepositoryProvider, final Provider<RecipientPointRepository> recipientPointRepositoryProvider) {
        return new NotificationServicePresenterFactory(factory, countryProvider, pushTokenRepositoryProvider, globalPushHandlerProvider, chatProvider, analyticsProvider, localizedStringsProvider, appConfigRepositoryProvider, orderRepositoryProvider, recipientPointRepositoryProvider);
    }

    /**
     * Passes all nine dependencies straight to factory.createPresenter in the same order, so any
     * change to that parameter list must be mirrored here. The presenter passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static NotificationServicePresenter providePresenter(final NotificationServiceFactory factory, final Country country, final PushTokenRepository pushTokenRepository, final GlobalPushHandlerContract globalPushHandler, final ChatDelegate chat, final AnalyticsProvider analyticsProvider, final LocalizedStrings localizedStrings, final AppConfigRepository appConfigRepository, final OrderRepository orderRepository, final RecipientPointRepository recipientPointRepository) {
        return Preconditions.checkNotNullFromProvides(factory.createPresenter(country, pushTokenRepository, globalPushHandler, chat, analyticsProvider, localizedStrings, appConfigRepository, orderRepository, recipientPointRepository));
    }

    @Override
    public NotificationServicePresenter get() {
        // Java evaluates arguments left to right, so the providers are queried from
        // countryProvider through recipientPointRepositoryProvider. If one of them throws, the
        // later ones are not queried and createPresenter is never reached. Each call repeats the
        // whole resolution and the createPresenter call, because this class keeps no presenter
        // between calls.
        return providePresenter(this.factory, countryProvider.get(), pushTokenRepositoryProvider.get(), globalPushHandlerProvider.get(), chatProvider.get(), analyticsProvider.get(), localizedStringsProvider.get(), appConfigRepositoryProvider.get(), orderRepositoryProvider.get(), recipientPointRepositoryProvider.get());
    }
}
