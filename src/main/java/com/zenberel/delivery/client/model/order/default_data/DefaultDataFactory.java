/*
 * Supplies ComposeOrderDefaults by handing a BankCardSource to
 * ComposeOrderDefaultsProviderFactory.createProvider. get() resolves bankCardProvider on every
 * call and passes the instance through the static provideDefaultData, which throws
 * NullPointerException if the module returns null. ComposeFactory takes the resulting type as one
 * of its twenty inputs.
 */
package com.zenberel.delivery.client.model.order.default_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.model.bank_card.BankCardSource;

public final class DefaultDataFactory implements Factory<ComposeOrderDefaults> {
    private final ComposeOrderDefaultsProviderFactory module;
    private final Provider<BankCardSource> bankCardProvider;

    public DefaultDataFactory(ComposeOrderDefaultsProviderFactory module,
        Provider<BankCardSource> bankCardProvider) {
        this.module = module;
        this.bankCardProvider = bankCardProvider;
    }

    public static DefaultDataFactory create(ComposeOrderDefaultsProviderFactory module,
        Provider<BankCardSource> bankCardProvider) {
        return new DefaultDataFactory(module, bankCardProvider);
    }

    public static ComposeOrderDefaults provideDefaultData(
        ComposeOrderDefaultsProviderFactory module,
        BankCardSource bankCardProvider) {
        // The bank card source is the module's only input, so it is all the module has to build
        // the defaults from.
        return Preconditions.checkNotNullFromProvides(module.createProvider(bankCardProvider));
    }

    @Override
    public ComposeOrderDefaults get() {
        return provideDefaultData(module, bankCardProvider.get());
    }
}
