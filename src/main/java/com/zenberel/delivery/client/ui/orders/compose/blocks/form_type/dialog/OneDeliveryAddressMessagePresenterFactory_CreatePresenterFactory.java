package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;

/**
 * Builds presenters through the module's createPresenter, passing the LocalizedStrings taken from
 * routerProvider.
 */
public final class OneDeliveryAddressMessagePresenterFactory_CreatePresenterFactory implements Factory<OneDeliveryAddressMessagePresenter> {
    private final OneDeliveryAddressMessagePresenterFactory module;
    private final Provider<LocalizedStrings> routerProvider;

    public OneDeliveryAddressMessagePresenterFactory_CreatePresenterFactory(OneDeliveryAddressMessagePresenterFactory module, Provider<LocalizedStrings> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    /**
     * Static so callers that already hold a resolved LocalizedStrings can build a presenter
     * without going through a Provider.
     */
    public static OneDeliveryAddressMessagePresenter provideOneDeliveryAddressMessagePresenter(OneDeliveryAddressMessagePresenterFactory instance, LocalizedStrings router) {
        return Preconditions.checkNotNullFromProvides(instance.createPresenter(router));
    }

    public static OneDeliveryAddressMessagePresenterFactory_CreatePresenterFactory create(OneDeliveryAddressMessagePresenterFactory module, Provider<LocalizedStrings> routerProvider) {
        return new OneDeliveryAddressMessagePresenterFactory_CreatePresenterFactory(module, routerProvider);
    }

    @Override
    public OneDeliveryAddressMessagePresenter get() {
        // routerProvider is read here, not in the constructor, so each get() uses whatever that
        // provider returns at call time.
        return provideOneDeliveryAddressMessagePresenter(this.module, this.routerProvider.get());
    }
}
