/*
 * Dagger factory that produces a FullscreenDetailRecipientPointFlowPresenter through the module's
 * createPresenter. It holds the module plus three providers: the screen factory contract, the flow
 * fragment and localized strings. The constructor and create only store them. get() resolves all
 * three and hands them to the static provideFullscreenDetailRecipientPointFlowPresenter, which
 * calls the module and rejects a null result. The three dependencies have distinct types, so
 * passing them out of order fails to compile rather than wiring the presenter wrongly.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

/**
 * Builds a FullscreenDetailRecipientPointFlowPresenter from a FullscreenScreenFactoryContract, the
 * flow fragment and LocalizedStrings.
 */
public final class FullscreenDetailRecipientPointFlowPresenterFactory_CreatePresenterFactory implements Factory<FullscreenDetailRecipientPointFlowPresenter> {
    /**
     * The module whose createPresenter builds the presenter. The same instance is used on every
     * get().
     */
    private final FullscreenDetailRecipientPointFlowPresenterFactory module;
    /**
     * Holds the FullscreenScreenFactoryContract source, which is the first createPresenter
     * argument.
     */
    private final Provider<FullscreenScreenFactoryContract> screenFactoryProvider;
    /**
     * Supplies the flow fragment, passed second to createPresenter, between the screen factory
     * contract and the strings.
     */
    private final Provider<FullscreenDetailRecipientPointFlowFragment> fragmentProvider;
    /**
     * Holds the LocalizedStrings source.
     */
    private final Provider<LocalizedStrings> localizedStringsProvider;

    /**
     * The order is screen factory contract, then fragment, then strings, matching createPresenter.
     */
    public FullscreenDetailRecipientPointFlowPresenterFactory_CreatePresenterFactory(FullscreenDetailRecipientPointFlowPresenterFactory fullscreenDetailRecipientPointFlowPresenterFactory, Provider<FullscreenScreenFactoryContract> screenFactoryProvider, Provider<FullscreenDetailRecipientPointFlowFragment> fragmentProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        this.module = fullscreenDetailRecipientPointFlowPresenterFactory;
        this.screenFactoryProvider = screenFactoryProvider;
        this.fragmentProvider = fragmentProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    /**
     * Has the same parameter order as the constructor; it only stores the providers and creates no
     * presenter.
     */
    public static FullscreenDetailRecipientPointFlowPresenterFactory_CreatePresenterFactory create(FullscreenDetailRecipientPointFlowPresenterFactory fullscreenDetailRecipientPointFlowPresenterFactory, Provider<FullscreenScreenFactoryContract> screenFactoryProvider, Provider<FullscreenDetailRecipientPointFlowFragment> fragmentProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        return new FullscreenDetailRecipientPointFlowPresenterFactory_CreatePresenterFactory(fullscreenDetailRecipientPointFlowPresenterFactory, screenFactoryProvider, fragmentProvider, localizedStringsProvider);
    }

    /**
     * Passes the three values unchanged to the module. checkNotNullFromProvides throws
     * NullPointerException if createPresenter returns null, so a null presenter never reaches the
     * caller.
     */
    public static FullscreenDetailRecipientPointFlowPresenter provideFullscreenDetailRecipientPointFlowPresenter(FullscreenDetailRecipientPointFlowPresenterFactory fullscreenDetailRecipientPointFlowPresenterFactory, FullscreenScreenFactoryContract fullscreenScreenFactoryContract, FullscreenDetailRecipientPointFlowFragment fullscreenDetailRecipientPointFlowFragment, LocalizedStrings localizedStrings) {
        return Preconditions.checkNotNullFromProvides(fullscreenDetailRecipientPointFlowPresenterFactory.createPresenter(fullscreenScreenFactoryContract, fullscreenDetailRecipientPointFlowFragment, localizedStrings));
    }

    /**
     * Because Factory extends Provider, this factory can be injected wherever a Provider of the
     * presenter is expected.
     */
    @Override
    public FullscreenDetailRecipientPointFlowPresenter get() {
        // Reads all three sources per call and calls createPresenter each time. Nothing is cached.
        return provideFullscreenDetailRecipientPointFlowPresenter(this.module, this.screenFactoryProvider.get(), this.fragmentProvider.get(), this.localizedStringsProvider.get());
    }
}
