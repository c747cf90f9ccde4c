/*
 * Builds DetailRecipientPointErrorPresenter for Dagger. It pulls the fragment, localized strings
 * and router from their providers and hands them to the module's providePresenter. A null result
 * from the module becomes an exception instead of being returned.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class DetailRecipientPointErrorPresenterFactory implements Factory<DetailRecipientPointErrorPresenter> {

    /**
     * Held as a plain reference, not through a Provider, so every presenter this factory builds
     * comes from this one module's providePresenter.
     */
    private final DetailRecipientPointErrorPresenterProvider module;
    private final Provider<DetailRecipientPointErrorFragment> fragmentProvider;
    private final Provider<LocalizedStrings> stringsProvider;
    private final Provider<Router> routerProvider;

    public DetailRecipientPointErrorPresenterFactory(DetailRecipientPointErrorPresenterProvider module, Provider<DetailRecipientPointErrorFragment> fragmentProvider, Provider<LocalizedStrings> stringsProvider, Provider<Router> routerProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.stringsProvider = stringsProvider;
        this.routerProvider = routerProvider;
    }

    public static DetailRecipientPointErrorPresenterFactory create(DetailRecipientPointErrorPresenterProvider module, Provider<DetailRecipientPointErrorFragment> fragmentProvider, Provider<LocalizedStrings> stringsProvider, Provider<Router> routerProvider) {
        return new DetailRecipientPointErrorPresenterFactory(module, fragmentProvider, stringsProvider, routerProvider);
    }

    /**
     * get() goes through this static path. checkNotNullFromProvides throws if providePresenter
     * returns null, so callers never receive a null presenter.
     */
    public static DetailRecipientPointErrorPresenter provideInstance(DetailRecipientPointErrorPresenterProvider module, DetailRecipientPointErrorFragment fragment, LocalizedStrings strings, Router router) {
        return Preconditions.checkNotNullFromProvides(module.providePresenter(fragment, strings, router));
    }

    /**
     * Each call asks all three providers again and invokes the module once more. Whether that
     * gives a new presenter or a reused one depends on the module and providers.
     */
    @Override public DetailRecipientPointErrorPresenter get() {
        return provideInstance(module, fragmentProvider.get(), stringsProvider.get(), routerProvider.get());
    }
}
