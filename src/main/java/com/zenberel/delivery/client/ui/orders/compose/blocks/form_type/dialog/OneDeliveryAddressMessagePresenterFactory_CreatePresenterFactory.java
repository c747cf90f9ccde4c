/*
 * Supplies OneDeliveryAddressMessagePresenter instances to Dagger, and the presenter's only
 * dependency is LocalizedStrings. get() resolves the strings provider and routes the value through
 * the static provide method, which calls the module and enforces a non-null result. The static
 * create wraps the module and provider into a factory.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;

/**
 * Builds presenters through the module's createPresenter, passing the LocalizedStrings taken from
 * stringsProvider.
 */
public final class OneDeliveryAddressMessagePresenterFactory_CreatePresenterFactory implements Factory<OneDeliveryAddressMessagePresenter> {
    /**
     * The module's createPresenter decides how the presenter is built; this factory adds only the
     * provider lookup and the null check.
     */
    private final OneDeliveryAddressMessagePresenterFactory module;
    private final Provider<LocalizedStrings> stringsProvider;

    public OneDeliveryAddressMessagePresenterFactory_CreatePresenterFactory(OneDeliveryAddressMessagePresenterFactory module, Provider<LocalizedStrings> stringsProvider) {
        this.module = module;
        this.stringsProvider = stringsProvider;
    }

    /**
     * This can be used without a factory when the strings are already resolved. A null from the
     * module's createPresenter becomes a NullPointerException.
     */
    public static OneDeliveryAddressMessagePresenter provideOneDeliveryAddressMessagePresenter(OneDeliveryAddressMessagePresenterFactory instance, LocalizedStrings strings) {
        return Preconditions.checkNotNullFromProvides(instance.createPresenter(strings));
    }

    /**
     * Stores the provider unresolved, so nothing is fetched until get().
     */
    public static OneDeliveryAddressMessagePresenterFactory_CreatePresenterFactory create(OneDeliveryAddressMessagePresenterFactory module, Provider<LocalizedStrings> stringsProvider) {
        return new OneDeliveryAddressMessagePresenterFactory_CreatePresenterFactory(module, stringsProvider);
    }

    @Override
    public OneDeliveryAddressMessagePresenter get() {
        // stringsProvider is read here, not in the constructor, so each get() uses whatever that
        // provider returns at call time.
        return provideOneDeliveryAddressMessagePresenter(this.module, this.stringsProvider.get());
    }
}
