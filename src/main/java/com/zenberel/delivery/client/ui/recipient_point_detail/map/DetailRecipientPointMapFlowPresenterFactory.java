package com.zenberel.delivery.client.ui.recipient_point_detail.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clock.Clock;

import app.localization.LocalizedStrings;

import ru.mibetec.base.formatter.date.DateFormatterApi;

import ru.mibetec.model.order.RecipientPointRepository;

import ru.mibetec.model.region.RegionProvider;

import javax.inject.Provider;

/**
 * Builds the map presenter from the fragment and seven dependencies. The argument order in
 * provideInstance must match module.providePresenter.
 */
public final class DetailRecipientPointMapFlowPresenterFactory implements Factory<DetailRecipientPointMapFlowPresenter> {

    private final DetailRecipientPointMapPresenterProvider module;
    private final Provider<DetailRecipientPointMapFlowFragment> fragmentProvider;
    private final Provider<ScreenFactoryContract> interactorProvider;
    private final Provider<RegionProvider> regionProvider;
    private final Provider<RecipientPointRepository> orderModelProvider;
    /**
     * Supplies LocalizedStrings, resourceProvider supplies a Clock, and interactorProvider
     * supplies ScreenFactoryContract. Rewire these by type, not by field name.
     */
    private final Provider<LocalizedStrings> routerProvider;
    private final Provider<Clock> resourceProvider;
    private final Provider<DateFormatterApi> dateFormatterProvider;

    public DetailRecipientPointMapFlowPresenterFactory(DetailRecipientPointMapPresenterProvider module, Provider<DetailRecipientPointMapFlowFragment> fragmentProvider, Provider<ScreenFactoryContract> interactorProvider, Provider<RegionProvider> regionProvider, Provider<RecipientPointRepository> orderModelProvider, Provider<LocalizedStrings> routerProvider, Provider<Clock> resourceProvider, Provider<DateFormatterApi> dateFormatterProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.interactorProvider = interactorProvider;
        this.regionProvider = regionProvider;
        this.orderModelProvider = orderModelProvider;
        this.routerProvider = routerProvider;
        this.resourceProvider = resourceProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    public static DetailRecipientPointMapFlowPresenterFactory create(DetailRecipientPointMapPresenterProvider module, Provider<DetailRecipientPointMapFlowFragment> fragmentProvider, Provider<ScreenFactoryContract> interactorProvider, Provider<RegionProvider> regionProvider, Provider<RecipientPointRepository> orderModelProvider, Provider<LocalizedStrings> routerProvider, Provider<Clock> resourceProvider, Provider<DateFormatterApi> dateFormatterProvider) {
        return new DetailRecipientPointMapFlowPresenterFactory(module, fragmentProvider, interactorProvider, regionProvider, orderModelProvider, routerProvider, resourceProvider, dateFormatterProvider);
    }

    public static DetailRecipientPointMapFlowPresenter provideInstance(DetailRecipientPointMapPresenterProvider module, DetailRecipientPointMapFlowFragment fragment, ScreenFactoryContract interactor, RegionProvider regionProvider, RecipientPointRepository orderModel, LocalizedStrings router, Clock resourceManager, DateFormatterApi dateFormatter) {
        // Throws NullPointerException if providePresenter returns null, so callers never receive a
        // null presenter.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(fragment, interactor, regionProvider, orderModel, router, resourceManager, dateFormatter));
    }

    /**
     * Each call pulls every dependency from its provider again and asks the module again. Nothing
     * is cached here.
     */
    @Override public DetailRecipientPointMapFlowPresenter get() {
        return provideInstance(module, fragmentProvider.get(), interactorProvider.get(), regionProvider.get(), orderModelProvider.get(), routerProvider.get(), resourceProvider.get(), dateFormatterProvider.get());
    }
}
