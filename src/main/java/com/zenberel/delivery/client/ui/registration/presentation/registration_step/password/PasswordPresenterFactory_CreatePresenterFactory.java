/*
 * Dagger factory that produces PasswordPresenter objects from a PasswordPresenterFactory module
 * and six providers. get pulls the fragment, strings, auth provider, app config repository, remote
 * config provider and survey repository, then delegates to providePresenter, which calls the
 * module's createPresenter. The static create only wraps the constructor, taking the same
 * arguments in the same order.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import app.localization.LocalizedStrings;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.survey.SurveyRepository;

/**
 * All fields are final and set in the constructor; the class keeps no other state between get
 * calls.
 */
public final class PasswordPresenterFactory_CreatePresenterFactory implements Factory<PasswordPresenter> {
    private final PasswordPresenterFactory module;
    private final Provider<PasswordFragment> fragmentProvider;
    private final Provider<LocalizedStrings> stringsProvider;
    private final Provider<AuthProviderContract> authProvider;
    private final Provider<AppConfigRepository> appConfigRepositoryProvider;
    /**
     * Provides a FirebaseConfigProviderContract, passed to createPresenter after the app config
     * repository and before the survey repository.
     */
    private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;
    private final Provider<SurveyRepository> surveyRepositoryProvider;
    
    public PasswordPresenterFactory_CreatePresenterFactory(final PasswordPresenterFactory module, final Provider<PasswordFragment> fragmentProvider, final Provider<LocalizedStrings> stringsProvider, final Provider<AuthProviderContract> authProvider, final Provider<AppConfigRepository> appConfigRepositoryProvider, final Provider<FirebaseConfigProviderContract> firebaseConfigProvider, final Provider<SurveyRepository> surveyRepositoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.stringsProvider = stringsProvider;
        this.authProvider = authProvider;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
        this.surveyRepositoryProvider = surveyRepositoryProvider;
    }
    
    @Override
    public PasswordPresenter get() {
        // Calls each provider's get in field order on every invocation, so any scoping or reuse of
        // these dependencies depends on the providers rather than on this factory.
        return providePresenter(this.module, this.fragmentProvider.get(), this.stringsProvider.get(), this.authProvider.get(), this.appConfigRepositoryProvider.get(), this.firebaseConfigProvider.get(), this.surveyRepositoryProvider.get());
    }
    
    /**
     * Equivalent to calling the constructor. Callers must keep the argument order, since the types
     * do not stop two providers from being mixed up when they share a type.
     */
    public static PasswordPresenterFactory_CreatePresenterFactory create(final PasswordPresenterFactory module, final Provider<PasswordFragment> fragmentProvider, final Provider<LocalizedStrings> stringsProvider, final Provider<AuthProviderContract> authProvider, final Provider<AppConfigRepository> appConfigRepositoryProvider, final Provider<FirebaseConfigProviderContract> firebaseConfigProvider, final Provider<SurveyRepository> surveyRepositoryProvider) {
        return new PasswordPresenterFactory_CreatePresenterFactory(module, fragmentProvider, stringsProvider, authProvider, appConfigRepositoryProvider, firebaseConfigProvider, surveyRepositoryProvider);
    }
    
    /**
     * Builds the presenter from ready instances, with no providers involved. The module's result
     * goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PasswordPresenter providePresenter(final PasswordPresenterFactory instance, final PasswordFragment fragment, final LocalizedStrings strings, final AuthProviderContract authProvider, final AppConfigRepository appConfigRepository, final FirebaseConfigProviderContract firebaseConfigProvider, final SurveyRepository surveyRepository) {
        return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, strings, authProvider, appConfigRepository, firebaseConfigProvider, surveyRepository));
    }
}
