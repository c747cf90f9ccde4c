/*
 * Produces a DetailRecipientPointPresenter by delegating to the module's createPresenter. The
 * factory keeps the module plus eight providers and resolves none of them until get(). get() pulls
 * the fragment, localized strings, date formatter, app config, clipboard, formatter, region and
 * repository in that order. It passes them to the static provideDetailRecipientPointPresenter,
 * which calls the module and checks the result for null. That static method is the single route to
 * the module, both from get() and from any caller that already holds resolved values.
 */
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

import javax.inject.Provider;

/**
 * Builds a DetailRecipientPointPresenter via DetailRecipientPointPresenterFactory.createPresenter,
 * passing the fragment plus seven dependencies.
 */
public final class DetailRecipientPointPresenterFactory_CreatePresenterFactory implements Factory<DetailRecipientPointPresenter> {
    /**
     * The module whose createPresenter builds the presenter; every get() call reuses this one
     * instance.
     */
    private final DetailRecipientPointPresenterFactory module;
    /**
     * The presenter receives the fragment itself, read from this source on each get().
     */
    private final Provider<DetailRecipientPointFragment> fragmentProvider;
    /**
     * Holds the LocalizedStrings source, passed second to createPresenter.
     */
    private final Provider<LocalizedStrings> localizedStringsProvider;
    /**
     * Supplies the DateFormatterApi, passed third to createPresenter, right after the strings.
     */
    private final Provider<DateFormatterApi> dateFormatterProvider;
    /**
     * Supplies the AppConfigRepository, passed fourth, before the clipboard.
     */
    private final Provider<AppConfigRepository> appConfigProvider;
    /**
     * Holds the ClipboardProvider source.
     */
    private final Provider<ClipboardProvider> clipboardProvider;
    /**
     * Holds the FormatterProvider source.
     */
    private final Provider<FormatterProvider> formatterProvider;
    /**
     * Supplies the RegionProvider, passed seventh, just before the repository.
     */
    private final Provider<RegionProvider> regionProvider;
    /**
     * Holds the RecipientPointRepository source.
     */
    private final Provider<RecipientPointRepository> recipientPointRepositoryProvider;

    /**
     * fragmentProvider through recipientPointRepositoryProvider must follow createPresenter's
     * parameter order: fragment, strings, date formatter, app config, clipboard, formatter,
     * region, repository.
     */
    public DetailRecipientPointPresenterFactory_CreatePresenterFactory(DetailRecipientPointPresenterFactory detailRecipientPointPresenterFactory, Provider<DetailRecipientPointFragment> fragmentProvider, Provider<LocalizedStrings> localizedStringsProvider, Provider<DateFormatterApi> dateFormatterProvider, Provider<AppConfigRepository> appConfigProvider, Provider<ClipboardProvider> clipboardProvider, Provider<FormatterProvider> formatterProvider, Provider<RegionProvider> regionProvider, Provider<RecipientPointRepository> recipientPointRepositoryProvider) {
        // Each assignment stores a provider without calling it, so the fragment and the other
        // dependencies are fetched only when get() runs.
        this.module = detailRecipientPointPresenterFactory;
        this.fragmentProvider = fragmentProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.appConfigProvider = appConfigProvider;
        this.clipboardProvider = clipboardProvider;
        this.formatterProvider = formatterProvider;
        this.regionProvider = regionProvider;
        this.recipientPointRepositoryProvider = recipientPointRepositoryProvider;
    }

    /**
     * Has the same parameter order as the constructor and only stores the providers. Keep the two
     * in step when a dependency is added.
     */
    public static DetailRecipientPointPresenterFactory_CreatePresenterFactory create(DetailRecipientPointPresenterFactory detailRecipientPointPresenterFactory, Provider<DetailRecipientPointFragment> fragmentProvider, Provider<LocalizedStrings> localizedStringsProvider, Provider<DateFormatterApi> dateFormatterProvider, Provider<AppConfigRepository> appConfigProvider, Provider<ClipboardProvider> clipboardProvider, Provider<FormatterProvider> formatterProvider, Provider<RegionProvider> regionProvider, Provider<RecipientPointRepository> recipientPointRepositoryProvider) {
        return new DetailRecipientPointPresenterFactory_CreatePresenterFactory(detailRecipientPointPresenterFactory, fragmentProvider, localizedStringsProvider, dateFormatterProvider, appConfigProvider, clipboardProvider, formatterProvider, regionProvider, recipientPointRepositoryProvider);
    }

    /**
     * Forwards all eight values unchanged and in createPresenter's order. checkNotNullFromProvides
     * throws NullPointerException when the module returns null, instead of passing a null
     * presenter to the caller.
     */
    public static DetailRecipientPointPresenter provideDetailRecipientPointPresenter(DetailRecipientPointPresenterFactory detailRecipientPointPresenterFactory, DetailRecipientPointFragment detailRecipientPointFragment, LocalizedStrings localizedStrings, DateFormatterApi dateFormatterApi, AppConfigRepository appConfigRepository, ClipboardProvider clipboardProvider, FormatterProvider formatterProvider, RegionProvider regionProvider, RecipientPointRepository recipientPointRepository) {
        return Preconditions.checkNotNullFromProvides(detailRecipientPointPresenterFactory.createPresenter(detailRecipientPointFragment, localizedStrings, dateFormatterApi, appConfigRepository, clipboardProvider, formatterProvider, regionProvider, recipientPointRepository));
    }

    /**
     * Since Factory extends Provider, this factory can be injected as a
     * Provider<DetailRecipientPointPresenter>. Each get() on it leads to a new createPresenter
     * call.
     */
    @Override
    public DetailRecipientPointPresenter get() {
        // Resolves all eight sources on each call, and the module is asked again every time.
        return provideDetailRecipientPointPresenter(this.module, this.fragmentProvider.get(), this.localizedStringsProvider.get(), this.dateFormatterProvider.get(), this.appConfigProvider.get(), this.clipboardProvider.get(), this.formatterProvider.get(), this.regionProvider.get(), this.recipientPointRepositoryProvider.get());
    }
}
