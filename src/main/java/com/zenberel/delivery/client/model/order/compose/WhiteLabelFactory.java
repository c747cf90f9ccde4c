/*
 * Turns a ComposeOrderProviderContract into a WhitelabelOrderApi through the module. Callers go
 * through get(), or call the static provideWhiteLabel when they already hold a contract and so
 * skip composeProvider. The contract type here is the one ComposeFactory yields. In either path, a
 * null from the module becomes a NullPointerException.
 */
package com.zenberel.delivery.client.model.order.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.client.model.white_label.WhitelabelOrderApi;

/**
 * Builds WhitelabelOrderApi through createOrderSmsNotificationManager, so it depends on
 * ComposeOrderProviderContract. Each get() obtains one from composeProvider before the module runs, and
 * fails if that cannot be supplied.
 */
public final class WhiteLabelFactory implements Factory<WhitelabelOrderApi> {
    private final ComposeOrderProviderFactory module;
    private final Provider<ComposeOrderProviderContract> composeProvider;

    public WhiteLabelFactory(ComposeOrderProviderFactory module,
        Provider<ComposeOrderProviderContract> composeProvider) {
        this.module = module;
        this.composeProvider = composeProvider;
    }

    public static WhiteLabelFactory create(ComposeOrderProviderFactory module,
        Provider<ComposeOrderProviderContract> composeProvider) {
        return new WhiteLabelFactory(module, composeProvider);
    }

    public static WhitelabelOrderApi provideWhiteLabel(ComposeOrderProviderFactory module,
        ComposeOrderProviderContract composeProvider) {
        // The contract is the module's only input, and a null WhitelabelOrderApi is rejected by
        // Dagger's checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.createOrderSmsNotificationManager(composeProvider));
    }

    @Override
    public WhitelabelOrderApi get() {
        // composeProvider.get() runs before the module, so whatever that Provider must build is
        // built on every call here.
        return provideWhiteLabel(module, composeProvider.get());
    }
}
