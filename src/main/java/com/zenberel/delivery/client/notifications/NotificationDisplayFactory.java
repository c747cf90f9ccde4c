/*
 * Supplies a NotificationShower to the dependency graph by asking the held
 * NotificationServiceFactory for its show manager each time get is called. create and the
 * constructor only store that factory, and this class keeps no cached instance.
 */
package com.zenberel.delivery.client.notifications;

import com.zenberel.delivery.client.notifications.display.NotificationShower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationDisplayFactory implements Factory<NotificationShower> {
    private final NotificationServiceFactory factory;

    public NotificationDisplayFactory(final NotificationServiceFactory factory) {
        this.factory = factory;
    }

    public static NotificationDisplayFactory create(final NotificationServiceFactory factory) {
        return new NotificationDisplayFactory(factory);
    }

    public static NotificationShower provideDisplay(final NotificationServiceFactory factory) {
        // checkNotNullFromProvides throws NullPointerException if createShowManager returns null,
        // so callers of get never receive null.
        return Preconditions.checkNotNullFromProvides(factory.createShowManager());
    }

    @Override
    public NotificationShower get() {
        return provideDisplay(this.factory);
    }
}
