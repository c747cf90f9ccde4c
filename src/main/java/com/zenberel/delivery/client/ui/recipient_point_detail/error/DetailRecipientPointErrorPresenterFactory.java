package com.zenberel.delivery.client.ui.recipient_point_detail.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

/**
 * Builds the error-screen presenter by passing the fragment, LocalizedStrings and Router to
 * module.providePresenter. The argument order must match that method.
 */
public final class DetailRecipientPointErrorPresenterFactory implements Factory<DetailRecipientPointErrorPresenter> {

    private final DetailRecipientPointErrorPresenterProvider module;
    private final Provider<DetailRecipientPointErrorFragment> fragmentProvider;
    /**
     * Supplies the LocalizedStrings, and dependencyProvider supplies the Router. Rewire these by
     * type, not by field name.
     */
    private final Provider<LocalizedStrings> interactorProvider;
    private final Provider<Router> dependencyProvider;

    public DetailRecipientPointErrorPresenterFactory(DetailRecipientPointErrorPresenterProvider module, Provider<DetailRecipientPointErrorFragment> fragmentProvider, Provider<LocalizedStrings> interactorProvider, Provider<Router> dependencyProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.interactorProvider = interactorProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static DetailRecipientPointErrorPresenterFactory create(DetailRecipientPointErrorPresenterProvider module, Provider<DetailRecipientPointErrorFragment> fragmentProvider, Provider<LocalizedStrings> interactorProvider, Provider<Router> dependencyProvider) {
        return new DetailRecipientPointErrorPresenterFactory(module, fragmentProvider, interactorProvider, dependencyProvider);
    }

    public static DetailRecipientPointErrorPresenter provideInstance(DetailRecipientPointErrorPresenterProvider module, DetailRecipientPointErrorFragment fragment, LocalizedStrings interactor, Router dependency) {
        // Throws NullPointerException if the module returns null, so callers never get a null
        // presenter.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(fragment, interactor, dependency));
    }

    /**
     * Every call fetches each dependency from its provider again and asks the module again.
     * Nothing is cached in this class.
     */
    @Override public DetailRecipientPointErrorPresenter get() {
        return provideInstance(module, fragmentProvider.get(), interactorProvider.get(), dependencyProvider.get());
    }
}
