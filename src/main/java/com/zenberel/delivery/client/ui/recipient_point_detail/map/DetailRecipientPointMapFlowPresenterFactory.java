/*
 * Dagger factory that assembles DetailRecipientPointMapFlowPresenter from seven injected
 * dependencies: the map flow fragment, a screen factory, the region provider, the recipient point
 * repository, localized strings, a clock and a date formatter. get() resolves each provider and
 * passes the results, with the module, to providePresenter. A null result is rejected.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clock.Clock;

import app.localization.LocalizedStrings;

import ru.mibetec.base.formatter.date.DateFormatterApi;

import ru.mibetec.model.order.RecipientPointRepository;

import ru.mibetec.model.region.RegionProvider;

import javax.inject.Provider;

public final class DetailRecipientPointMapFlowPresenterFactory implements Factory<DetailRecipientPointMapFlowPresenter> {

    /**
     * Every presenter built by this factory comes from this one module's providePresenter.
     */
    private final DetailRecipientPointMapPresenterProvider module;
    private final Provider<DetailRecipientPointMapFlowFragment> fragmentProvider;
    /**
     * The provider fields are read only inside get(), so building the factory does not resolve any
     * dependency.
     */
    private final Provider<ScreenFactoryContract> screenFactoryProvider;
    private final Provider<RegionProvider> regionProvider;
    private final Provider<RecipientPointRepository> recipientPointRepositoryProvider;
    private final Provider<LocalizedStrings> stringsProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<DateFormatterApi> dateFormatterProvider;

    public DetailRecipientPointMapFlowPresenterFactory(DetailRecipientPointMapPresenterProvider module, Provider<DetailRecipientPointMapFlowFragment> fragmentProvider, Provider<ScreenFactoryContract> screenFactoryProvider, Provider<RegionProvider> regionProvider, Provider<RecipientPointRepository> recipientPointRepositoryProvider, Provider<LocalizedStrings> stringsProvider, Provider<Clock> clockProvider, Provider<DateFormatterApi> dateFormatterProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.screenFactoryProvider = screenFactoryProvider;
        this.regionProvider = regionProvider;
        this.recipientPointRepositoryProvider = recipientPointRepositoryProvider;
        this.stringsProvider = stringsProvider;
        this.clockProvider = clockProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    /**
     * Returns a new factory on each call. Nothing is cached here.
     */
    public static DetailRecipientPointMapFlowPresenterFactory create(DetailRecipientPointMapPresenterProvider module, Provider<DetailRecipientPointMapFlowFragment> fragmentProvider, Provider<ScreenFactoryContract> screenFactoryProvider, Provider<RegionProvider> regionProvider, Provider<RecipientPointRepository> recipientPointRepositoryProvider, Provider<LocalizedStrings> stringsProvider, Provider<Clock> clockProvider, Provider<DateFormatterApi> dateFormatterProvider) {
        return new DetailRecipientPointMapFlowPresenterFactory(module, fragmentProvider, screenFactoryProvider, regionProvider, recipientPointRepositoryProvider, stringsProvider, clockProvider, dateFormatterProvider);
    }

    /**
     * Arguments go to module.providePresenter in the same order. checkNotNullFromProvides throws
     * if the module returns null.
     */
    public static DetailRecipientPointMapFlowPresenter provideInstance(DetailRecipientPointMapPresenterProvider module, DetailRecipientPointMapFlowFragment fragment, ScreenFactoryContract screenFactory, RegionProvider regionProvider, RecipientPointRepository recipientPointRepository, LocalizedStrings strings, Clock clock, DateFormatterApi dateFormatter) {
        return Preconditions.checkNotNullFromProvides(module.providePresenter(fragment, screenFactory, regionProvider, recipientPointRepository, strings, clock, dateFormatter));
    }

    /**
     * Providers are read in field order, fragment first and date formatter last. Each call reads
     * them all again and calls the module once.
     */
    @Override public DetailRecipientPointMapFlowPresenter get() {
        return provideInstance(module, fragmentProvider.get(), screenFactoryProvider.get(), regionProvider.get(), recipientPointRepositoryProvider.get(), stringsProvider.get(), clockProvider.get(), dateFormatterProvider.get());
    }
}
