/*
 * Builds a RegistrationSurveyPresenter through Dagger's Factory interface. get() resolves the
 * fragment and the localized strings from their providers and hands them, with the module object,
 * to the static providePresenter. That method calls the module's createPresenter and rejects a
 * null result. The two static methods let a caller build the factory, or the presenter itself,
 * without an instance of this class.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey;

import app.localization.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationSurveyPresenterFactory_CreatePresenterFactory implements Factory<RegistrationSurveyPresenter> {
    private final RegistrationSurveyPresenterFactory module;

    private final Provider<RegistrationSurveyFragment> fragmentProvider;

    private final Provider<LocalizedStrings> stringsProvider;

    public RegistrationSurveyPresenterFactory_CreatePresenterFactory(RegistrationSurveyPresenterFactory module,
                                               Provider<RegistrationSurveyFragment> fragmentProvider,
                                               Provider<LocalizedStrings> stringsProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.stringsProvider = stringsProvider;
    }

    public static RegistrationSurveyPresenterFactory_CreatePresenterFactory create(RegistrationSurveyPresenterFactory module,
                                                          Provider<RegistrationSurveyFragment> fragmentProvider,
                                                          Provider<LocalizedStrings> stringsProvider) {
        return new RegistrationSurveyPresenterFactory_CreatePresenterFactory(module, fragmentProvider, stringsProvider);
    }

    @Override
    public RegistrationSurveyPresenter get() {
        // Each call asks both providers again and calls the module's createPresenter again. Java
        // evaluates arguments left to right, so the fragment is resolved before the strings.
        return providePresenter(module, fragmentProvider.get(), stringsProvider.get());
    }

    public static RegistrationSurveyPresenter providePresenter(RegistrationSurveyPresenterFactory instance,
                                                               RegistrationSurveyFragment fragment,
                                                               LocalizedStrings strings) {
        // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null,
        // so get() never yields null.
        return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, strings));
    }
}
