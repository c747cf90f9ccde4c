/*
 * Stores an app-config repository into an existing ComposeOrderActivity by assigning its
 * appConfigProvider field through one static setter.
 */
package com.zenberel.delivery.client.ui.orders.compose;

import ru.mibetec.model.appconfig.AppConfigRepository;

/**
 * Provides access to {@link ComposeOrderActivity} fields.
 */
public final class ComposeOrderActivityInjector {

    public static void setAppConfig(ComposeOrderActivity instance, AppConfigRepository appConfigProvider) {
        instance.appConfigProvider = appConfigProvider;
    }

}
