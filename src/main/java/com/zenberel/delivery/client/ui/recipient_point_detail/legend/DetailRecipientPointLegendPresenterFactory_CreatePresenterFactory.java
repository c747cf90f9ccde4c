/*
 * Dagger factory for DetailRecipientPointLegendPresenter. It holds the module and three providers
 * for the legend fragment, LocalizedStrings and the Cicerone Router. get() resolves them and
 * passes them to the static provideInstance, which calls module.createPresenter and throws if the
 * result is null.
 */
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

    /**
     * The module whose createPresenter builds the presenter, shared by every get() call.
     */
    private final DetailRecipientPointLegendPresenterFactory module;
    /**
     * Supplies the legend fragment, the first createPresenter argument.
     */
    private final Provider<DetailRecipientPointLegendFragment> fragmentProvider;
    /**
     * Supplies LocalizedStrings, passed second.
     */
    private final Provider<LocalizedStrings> stringsProvider;
    /**
     * Supplies the Router, passed last.
     */
    private final Provider<Router> routerProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public DetailRecipientPointLegendPresenterFactory_CreatePresenterFactory(DetailRecipientPointLegendPresenterFactory module, Provider<DetailRecipientPointLegendFragment> fragmentProvider, Provider<LocalizedStrings> stringsProvider, Provider<Router> routerProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.stringsProvider = stringsProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Has the same parameter order as the constructor and creates no presenter.
     */
    public static DetailRecipientPointLegendPresenterFactory_CreatePresenterFactory create(DetailRecipientPointLegendPresenterFactory module, Provider<DetailRecipientPointLegendFragment> fragmentProvider, Provider<LocalizedStrings> stringsProvider, Provider<Router> routerProvider) {
        return new DetailRecipientPointLegendPresenterFactory_CreatePresenterFactory(module, fragmentProvider, stringsProvider, routerProvider);
    }

    public static DetailRecipientPointLegendPresenter provideInstance(DetailRecipientPointLegendPresenterFactory module, DetailRecipientPointLegendFragment fragment, LocalizedStrings strings, Router router) {
        // Throws NullPointerException if createPresenter returns null.
        return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, strings, router));
    }

    /**
     * Each call pulls fresh values from every provider and asks the module again. Nothing is
     * cached here.
     */
    @Override public DetailRecipientPointLegendPresenter get() {
        // Arguments are evaluated left to right: fragment, then strings, then router. If one
        // provider throws, the later ones are not called.
        return provideInstance(module, fragmentProvider.get(), stringsProvider.get(), routerProvider.get());
    }
}
