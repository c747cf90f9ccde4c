/*
 * Gives Dagger a NotificationRepository. The module's createNotificationRepository builds it from
 * an ApiProvider fetched on each get(). The static provideNotificationCenter makes that call and
 * turns a null result into a NullPointerException. Nothing is kept between calls.
 */
package ru.mibetec.client.model.notification_center;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.network.ApiProvider;

import javax.inject.Provider;

public final class NotificationCenterFactory implements Factory<NotificationRepository> {
    private final NotificationCenterModule module;
    private final Provider<ApiProvider> network;

    public NotificationCenterFactory(NotificationCenterModule notificationCenterModule, Provider<ApiProvider> provider) {
        this.module = notificationCenterModule;
        this.network = provider;
    }

    public static NotificationCenterFactory create(NotificationCenterModule notificationCenterModule, Provider<ApiProvider> provider) {
        return new NotificationCenterFactory(notificationCenterModule, provider);
    }

    public static NotificationRepository provideNotificationCenter(NotificationCenterModule notificationCenterModule, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(notificationCenterModule.createNotificationRepository(apiProvider));
    }

    @Override
    public NotificationRepository get() {
        // The ApiProvider is resolved here, at request time, not when the factory is created.
        return provideNotificationCenter(this.module, this.network.get());
    }
}
