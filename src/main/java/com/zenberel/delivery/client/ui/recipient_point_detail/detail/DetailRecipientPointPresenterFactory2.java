package com.zenberel.delivery.client.ui.recipient_point_detail.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.factory.phone.FormatterProvider;

import app.localization.LocalizedStrings;

import clipboard.ClipboardProvider;

import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.order.RecipientPointRepository;
import ru.mibetec.model.region.RegionProvider;

import ye.a_2;

/**
 * Builds a DetailRecipientPointPresenter via DetailRecipientPointPresenterFactory.createPresenter,
 * passing the fragment plus seven dependencies.
 */
public final class DetailRecipientPointPresenterFactory2 implements Factory<DetailRecipientPointPresenter> {
    private final DetailRecipientPointPresenterFactory module;
    /**
     * The presenter receives the fragment itself, read from this source on each get().
     */
    private final a_2<DetailRecipientPointFragment> fragmentProvider;
    /**
     * Holds the LocalizedStrings source, passed second to createPresenter.
     */
    private final a_2<LocalizedStrings> routerProvider;
    private final a_2<DateFormatterApi> dateFormatterProvider;
    private final a_2<AppConfigRepository> appConfigProvider;
    /**
     * Holds the ClipboardProvider source.
     */
    private final a_2<ClipboardProvider> resourceProvider;
    /**
     * Holds the FormatterProvider source.
     */
    private final a_2<FormatterProvider> eventBusProvider;
    private final a_2<RegionProvider> regionProvider;
    /**
     * Holds the RecipientPointRepository source.
     */
    private final a_2<RecipientPointRepository> orderProvider;

    /**
     * provider through provider8 must follow createPresenter's parameter order: fragment, strings,
     * date formatter, app config, clipboard, formatter, region, repository.
     */
    public DetailRecipientPointPresenterFactory2(DetailRecipientPointPresenterFactory detailRecipientPointPresenterFactory, a_2<DetailRecipientPointFragment> provider, a_2<LocalizedStrings> provider2, a_2<DateFormatterApi> provider3, a_2<AppConfigRepository> provider4, a_2<ClipboardProvider> provider5, a_2<FormatterProvider> provider6, a_2<RegionProvider> provider7, a_2<RecipientPointRepository> provider8) {
        this.module = detailRecipientPointPresenterFactory;
        this.fragmentProvider = provider;
        this.routerProvider = provider2;
        this.dateFormatterProvider = provider3;
        this.appConfigProvider = provider4;
        this.resourceProvider = provider5;
        this.eventBusProvider = provider6;
        this.regionProvider = provider7;
        this.orderProvider = provider8;
    }

    public static DetailRecipientPointPresenterFactory2 create(DetailRecipientPointPresenterFactory detailRecipientPointPresenterFactory, a_2<DetailRecipientPointFragment> provider, a_2<LocalizedStrings> provider2, a_2<DateFormatterApi> provider3, a_2<AppConfigRepository> provider4, a_2<ClipboardProvider> provider5, a_2<FormatterProvider> provider6, a_2<RegionProvider> provider7, a_2<RecipientPointRepository> provider8) {
        return new DetailRecipientPointPresenterFactory2(detailRecipientPointPresenterFactory, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static DetailRecipientPointPresenter provideDetailRecipientPointPresenter(DetailRecipientPointPresenterFactory detailRecipientPointPresenterFactory, DetailRecipientPointFragment detailRecipientPointFragment, LocalizedStrings localizedStrings, DateFormatterApi dateFormatterApi, AppConfigRepository appConfigRepository, ClipboardProvider clipboardProvider, FormatterProvider formatterProvider, RegionProvider regionProvider, RecipientPointRepository recipientPointRepository) {
        return Preconditions.e(detailRecipientPointPresenterFactory.createPresenter(detailRecipientPointFragment, localizedStrings, dateFormatterApi, appConfigRepository, clipboardProvider, formatterProvider, regionProvider, recipientPointRepository));
    }

    @Override
    public DetailRecipientPointPresenter get() {
        // Resolves all eight sources on each call, and the module is asked again every time.
        return provideDetailRecipientPointPresenter(this.module, this.fragmentProvider.get(), this.routerProvider.get(), this.dateFormatterProvider.get(), this.appConfigProvider.get(), this.resourceProvider.get(), this.eventBusProvider.get(), this.regionProvider.get(), this.orderProvider.get());
    }
}
