package ru.mibetec.client.model.white_label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.mibetec.client.model.auth.AuthProviderContract;

import javax.inject.Provider;

/**
 * Supplies WhitelabelProviderContract through WhitelabelModule.createWhitelabelProvider, which
 * depends on auth and on WhiteLabelConfig.
 */
public final class WhiteLabelRepositoryFactory implements Factory<WhitelabelProviderContract> {
    private final WhitelabelModule module;
    private final Provider<AuthProviderContract> authProvider;
    private final Provider<WhiteLabelConfig> config;

    public WhiteLabelRepositoryFactory(WhitelabelModule whitelabelModule, Provider<AuthProviderContract> provider, Provider<WhiteLabelConfig> provider2) {
        this.module = whitelabelModule;
        this.authProvider = provider;
        this.config = provider2;
    }

    public static WhiteLabelRepositoryFactory create(WhitelabelModule whitelabelModule, Provider<AuthProviderContract> provider, Provider<WhiteLabelConfig> provider2) {
        return new WhiteLabelRepositoryFactory(whitelabelModule, provider, provider2);
    }

    public static WhitelabelProviderContract provideWhiteLabelRepository(WhitelabelModule whitelabelModule, AuthProviderContract authProviderContract, WhiteLabelConfig whiteLabelConfig) {
        return Preconditions.checkNotNullFromProvides(whitelabelModule.createWhitelabelProvider(authProviderContract, whiteLabelConfig));
    }

    @Override
    public WhitelabelProviderContract get() {
        // The auth and config providers are resolved on every call, so the result gets whatever
        // instances they hand out.
        return provideWhiteLabelRepository(this.module, this.authProvider.get(), this.config.get());
    }
}
