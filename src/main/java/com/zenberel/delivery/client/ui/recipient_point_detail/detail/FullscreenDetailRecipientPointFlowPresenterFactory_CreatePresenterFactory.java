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
    private final FullscreenDetailRecipientPointFlowPresenterFactory module;
    /**
     * Holds the FullscreenScreenFactoryContract source, which is the first createPresenter
     * argument.
     */
    private final Provider<FullscreenScreenFactoryContract> routerProvider;
    private final Provider<FullscreenDetailRecipientPointFlowFragment> fragmentProvider;
    /**
     * Holds the LocalizedStrings source.
     */
    private final Provider<LocalizedStrings> repositoryProvider;

    /**
     * The order is screen factory contract, then fragment, then strings, matching createPresenter.
     */
    public FullscreenDetailRecipientPointFlowPresenterFactory_CreatePresenterFactory(FullscreenDetailRecipientPointFlowPresenterFactory fullscreenDetailRecipientPointFlowPresenterFactory, Provider<FullscreenScreenFactoryContract> provider, Provider<FullscreenDetailRecipientPointFlowFragment> provider2, Provider<LocalizedStrings> provider3) {
        this.module = fullscreenDetailRecipientPointFlowPresenterFactory;
        this.routerProvider = provider;
        this.fragmentProvider = provider2;
        this.repositoryProvider = provider3;
    }

    public static FullscreenDetailRecipientPointFlowPresenterFactory_CreatePresenterFactory create(FullscreenDetailRecipientPointFlowPresenterFactory fullscreenDetailRecipientPointFlowPresenterFactory, Provider<FullscreenScreenFactoryContract> provider, Provider<FullscreenDetailRecipientPointFlowFragment> provider2, Provider<LocalizedStrings> provider3) {
        return new FullscreenDetailRecipientPointFlowPresenterFactory_CreatePresenterFactory(fullscreenDetailRecipientPointFlowPresenterFactory, provider, provider2, provider3);
    }

    public static FullscreenDetailRecipientPointFlowPresenter provideFullscreenDetailRecipientPointFlowPresenter(FullscreenDetailRecipientPointFlowPresenterFactory fullscreenDetailRecipientPointFlowPresenterFactory, FullscreenScreenFactoryContract fullscreenScreenFactoryContract, FullscreenDetailRecipientPointFlowFragment fullscreenDetailRecipientPointFlowFragment, LocalizedStrings localizedStrings) {
        return Preconditions.checkNotNullFromProvides(fullscreenDetailRecipientPointFlowPresenterFactory.createPresenter(fullscreenScreenFactoryContract, fullscreenDetailRecipientPointFlowFragment, localizedStrings));
    }

    @Override
    public FullscreenDetailRecipientPointFlowPresenter get() {
        // Reads all three sources per call and calls createPresenter each time. Nothing is cached.
        return provideFullscreenDetailRecipientPointFlowPresenter(this.module, this.routerProvider.get(), this.fragmentProvider.get(), this.repositoryProvider.get());
    }
}
