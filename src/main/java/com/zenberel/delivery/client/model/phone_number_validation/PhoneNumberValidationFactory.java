/*
 * Builds PhoneNumberValidation from network access and a TokenStore through
 * PhoneNumberValidationProviderFactory. Instances already in hand can go through the static
 * providePhoneNumberValidation, bypassing the Providers.
 */
package com.zenberel.delivery.client.model.phone_number_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.client.model.auth.TokenStore;

import javax.inject.Provider;

/**
 * Supplies PhoneNumberValidation from network access and a TokenStore. Each get() resolves both
 * Providers afresh and calls createProvider again.
 */
public final class PhoneNumberValidationFactory implements Factory<PhoneNumberValidation> {
    private final PhoneNumberValidationProviderFactory module;
    private final Provider<ApiProvider> networkProvider;
    /**
     * Holds the TokenStore Provider, and its value becomes the second argument of createProvider.
     */
    private final Provider<TokenStore> otpRetrieverProvider;

    public PhoneNumberValidationFactory(PhoneNumberValidationProviderFactory module,
        Provider<ApiProvider> networkProvider, Provider<TokenStore> otpRetrieverProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
        this.otpRetrieverProvider = otpRetrieverProvider;
    }

    public static PhoneNumberValidationFactory create(PhoneNumberValidationProviderFactory module,
        Provider<ApiProvider> networkProvider, Provider<TokenStore> otpRetrieverProvider) {
        // Returns a new factory on every call, with arguments in the same order as the
        // constructor.
        return new PhoneNumberValidationFactory(module, networkProvider, otpRetrieverProvider);
    }

    public static PhoneNumberValidation providePhoneNumberValidation(
        PhoneNumberValidationProviderFactory module, ApiProvider networkProvider,
        TokenStore otpRetrieverProvider) {
        // The network instance comes first and the TokenStore second, matching createProvider. A
        // null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createProvider(networkProvider, otpRetrieverProvider));
    }

    @Override
    public PhoneNumberValidation get() {
        // networkProvider is resolved before otpRetrieverProvider. If it throws, the TokenStore is
        // never requested.
        return providePhoneNumberValidation(module, networkProvider.get(), otpRetrieverProvider.get());
    }
}
