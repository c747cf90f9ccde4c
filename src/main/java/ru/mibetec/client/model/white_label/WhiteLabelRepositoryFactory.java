/*
 * Supplies the WhitelabelProviderContract binding, built by the module's createWhitelabelProvider
 * from an AuthProviderContract and a WhiteLabelConfig. Both inputs come from providers read on
 * each get(), so obtaining this binding also resolves the WhiteLabelConfig binding. The static
 * provideWhiteLabelRepository makes the call and fails fast on null.
 */
package ru.mibetec.client.model.white_label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.mibetec.client.model.auth.AuthProviderContract;

import javax.inject.Provider;

public final class WhiteLabelRepositoryFactory implements Factory<WhitelabelProviderContract> {
    private final WhitelabelModule module;
    private final Provider<AuthProviderContract> authProvider;
    private final Provider<WhiteLabelConfig> config;

    public WhiteLabelRepositoryFactory(WhitelabelModule whitelabelModule, Provider<AuthProviderContract> authProvider, Provider<WhiteLabelConfig> config) {
        this.module = whitelabelModule;
        this.authProvider = authProvider;
        this.config = config;
    }

    public static WhiteLabelRepositoryFactory create(WhitelabelModule whitelabelModule, Provider<AuthProviderContract> authProvider, Provider<WhiteLabelConfig> config) {
        return new WhiteLabelRepositoryFactory(whitelabelModule, authProvider, config);
    }

    public static WhitelabelProviderContract provideWhiteLabelRepository(WhitelabelModule whitelabelModule, AuthProviderContract authProviderContract, WhiteLabelConfig whiteLabelConfig) {
        // A null provider from the module stops injection here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(whitelabelModule.createWhitelabelProvider(authProviderContract, whiteLabelConfig));
    }

    @Override
    public WhitelabelProviderContract get() {
        // Auth is resolved before config, matching the parameter order.
        return provideWhiteLabelRepository(this.module, this.authProvider.get(), this.config.get());
    }
}
