/*
 * Dagger factory that builds an NpsSurveyPresenter by delegating to the module's createPresenter
 * method. The constructor, or its static shortcut create, stores the module instance and four
 * providers. get resolves each provider and passes the values to the static
 * provideNpsSurveyPresenter, which callers that already hold the values can also call directly.
 */
package ru.mibetec.client.ui.nps_survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import app.nps.NpsSurveyRepository;

import ru.mibetec.model.appconfig.AppConfigRepository;

import javax.inject.Provider;

public final class NpsSurveyPresenterFactory_CreatePresenterFactory implements Factory<NpsSurveyPresenter> {

    private final NpsSurveyPresenterFactory module;
    private final Provider<AppConfigRepository> appConfigProvider;
    private final Provider<NpsSurveyRepository> npsSurveyProvider;
    private final Provider<LocalizedStrings> stringsProvider;
    private final Provider<NpsSurveyFragment> fragmentProvider;

    public NpsSurveyPresenterFactory_CreatePresenterFactory(NpsSurveyPresenterFactory module, Provider<AppConfigRepository> appConfigProvider, Provider<NpsSurveyRepository> npsSurveyProvider, Provider<LocalizedStrings> stringsProvider, Provider<NpsSurveyFragment> fragmentProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
        this.npsSurveyProvider = npsSurveyProvider;
        this.stringsProvider = stringsProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static NpsSurveyPresenterFactory_CreatePresenterFactory create(NpsSurveyPresenterFactory module, Provider<AppConfigRepository> appConfigProvider, Provider<NpsSurveyRepository> npsSurveyProvider, Provider<LocalizedStrings> stringsProvider, Provider<NpsSurveyFragment> fragmentProvider) {
        return new NpsSurveyPresenterFactory_CreatePresenterFactory(module, appConfigProvider, npsSurveyProvider, stringsProvider, fragmentProvider);
    }

    public static NpsSurveyPresenter provideNpsSurveyPresenter(NpsSurveyPresenterFactory module, AppConfigRepository appConfig, NpsSurveyRepository npsSurvey, LocalizedStrings strings, NpsSurveyFragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null,
        // so this method never returns a null presenter.
        return Preconditions.checkNotNullFromProvides(module.createPresenter(appConfig, npsSurvey, strings, fragment));
    }

    @Override
    public NpsSurveyPresenter get() {
        // Every call asks all four providers again, in the order app config, survey repository,
        // strings, fragment, and builds a separate presenter; no result is cached here.
        return provideNpsSurveyPresenter(module, appConfigProvider.get(), npsSurveyProvider.get(), stringsProvider.get(), fragmentProvider.get());
    }

}
