package com.zenberel.delivery.client.ui.recipient_point_detail.legend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

/**
 * Builds the legend presenter by passing the fragment, LocalizedStrings and Router to
 * module.createPresenter. The argument order must match that method.
 */
public final class DetailRecipientPointLegendPresenterFactory_CreatePresenterFactory implements Factory<DetailRecipientPointLegendPresenter> {

    private final DetailRecipientPointLegendPresenterFactory module;
    private final Provider<DetailRecipientPointLegendFragment> fragmentProvider;
    /**
     * Supplies the LocalizedStrings, and dependencyProvider supplies the Router. Rewire these by
     * type, not by field name.
     */
    private final Provider<LocalizedStrings> interactorProvider;
    private final Provider<Router> dependencyProvider;

    public DetailRecipientPointLegendPresenterFactory_CreatePresenterFactory(DetailRecipientPointLegendPresenterFactory module, Provider<DetailRecipientPointLegendFragment> fragmentProvider, Provider<LocalizedStrings> interactorProvider, Provider<Router> dependencyProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.interactorProvider = interactorProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static DetailRecipientPointLegendPresenterFactory_CreatePresenterFactory create(DetailRecipientPointLegendPresenterFactory module, Provider<DetailRecipientPointLegendFragment> fragmentProvider, Provider<LocalizedStrings> interactorProvider, Provider<Router> dependencyProvider) {
        return new DetailRecipientPointLegendPresenterFactory_CreatePresenterFactory(module, fragmentProvider, interactorProvider, dependencyProvider);
    }

    public static DetailRecipientPointLegendPresenter provideInstance(DetailRecipientPointLegendPresenterFactory module, DetailRecipientPointLegendFragment fragment, LocalizedStrings interactor, Router dependency) {
        // Throws NullPointerException if createPresenter returns null.
        return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, interactor, dependency));
    }

    /**
     * Each call pulls fresh values from every provider and asks the module again. Nothing is
     * cached here.
     */
    @Override public DetailRecipientPointLegendPresenter get() {
        return provideInstance(module, fragmentProvider.get(), interactorProvider.get(), dependencyProvider.get());
    }
}
