/*
 * Dagger factory for RegistrationFlowPresenter. It holds the module and nine providers covering
 * the fragment, screen factory, auth, profile and token stores, app and Firebase config, surveys
 * and strings. get() resolves every provider and passes the values to the static
 * provideRegistrationFlowPresenter. That method hands all nine to module.createPresenter and
 * rejects a null result. The constructor, create, get() and the static method all share one
 * parameter order, which createPresenter dictates.
 */
package com.zenberel.delivery.client.ui.registration.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.auth.TokenStore;
import ru.mibetec.client.model.auth.local.UserProfileStore;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.survey.SurveyRepository;

import javax.inject.Provider;

/**
 * Dagger factory for RegistrationFlowPresenter. Construction is left to the
 * RegistrationFlowPresenterFactory module instance held here.
 */
public final class RegistrationFlowPresenterFactory_CreatePresenterFactory implements Factory<RegistrationFlowPresenter> {
   /**
    * The module whose createPresenter builds the presenter. It is not a provider, so every get()
    * uses this same instance.
    */
   private final RegistrationFlowPresenterFactory module;
   /**
    * Supplies the registration flow fragment, the first createPresenter argument.
    */
   private final Provider<RegistrationFlowFragment> fragmentProvider;
   /**
    * Supplies the RegistrationScreenFactory, passed second.
    */
   private final Provider<RegistrationScreenFactory> screenFactoryProvider;
   /**
    * Supplies the AuthProviderContract, passed third.
    */
   private final Provider<AuthProviderContract> authProvider;
   /**
    * Supplies the UserProfileStore, passed fourth.
    */
   private final Provider<UserProfileStore> authLocalProvider;
   /**
    * Supplies the AppConfigRepository, passed fifth.
    */
   private final Provider<AppConfigRepository> appConfigProvider;
   /**
    * Supplies the FirebaseConfigProviderContract, passed sixth.
    */
   private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;
   /**
    * Supplies the SurveyRepository, passed seventh.
    */
   private final Provider<SurveyRepository> surveyProvider;
   /**
    * Supplies the TokenStore, passed eighth, just before the strings.
    */
   private final Provider<TokenStore> authSessionProvider;
   /**
    * Supplies LocalizedStrings, the last createPresenter argument.
    */
   private final Provider<LocalizedStrings> stringsProvider;

   /**
    * Providers are only stored here. None is resolved until get(), so creating the factory builds
    * none of the dependencies.
    */
   public RegistrationFlowPresenterFactory_CreatePresenterFactory(RegistrationFlowPresenterFactory module, Provider<RegistrationFlowFragment> fragmentProvider, Provider<RegistrationScreenFactory> screenFactoryProvider, Provider<AuthProviderContract> authProvider, Provider<UserProfileStore> authLocalProvider, Provider<AppConfigRepository> appConfigProvider, Provider<FirebaseConfigProviderContract> firebaseConfigProvider, Provider<SurveyRepository> surveyProvider, Provider<TokenStore> authSessionProvider, Provider<LocalizedStrings> stringsProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
      this.screenFactoryProvider = screenFactoryProvider;
      this.authProvider = authProvider;
      this.authLocalProvider = authLocalProvider;
      this.appConfigProvider = appConfigProvider;
      this.firebaseConfigProvider = firebaseConfigProvider;
      this.surveyProvider = surveyProvider;
      this.authSessionProvider = authSessionProvider;
      this.stringsProvider = stringsProvider;
   }

   /**
    * Since Factory extends Provider, this factory can be injected wherever a
    * Provider<RegistrationFlowPresenter> is expected.
    */
   @Override
   public RegistrationFlowPresenter get() {
      // Resolves all nine providers on every call, with no caching. Arguments follow the parameter
      // order of provideRegistrationFlowPresenter; when a dependency is added, keep the
      // constructor, create and this call in the same order.
      return provideRegistrationFlowPresenter(this.module, this.fragmentProvider.get(), this.screenFactoryProvider.get(), this.authProvider.get(), this.authLocalProvider.get(), this.appConfigProvider.get(), this.firebaseConfigProvider.get(), this.surveyProvider.get(), this.authSessionProvider.get(), this.stringsProvider.get());
   }

   /**
    * Takes the same arguments in the same order as the constructor; it builds only the factory,
    * not a presenter.
    */
   public static RegistrationFlowPresenterFactory_CreatePresenterFactory create(RegistrationFlowPresenterFactory module, Provider<RegistrationFlowFragment> fragmentProvider, Provider<RegistrationScreenFactory> screenFactoryProvider, Provider<AuthProviderContract> authProvider, Provider<UserProfileStore> authLocalProvider, Provider<AppConfigRepository> appConfigProvider, Provider<FirebaseConfigProviderContract> firebaseConfigProvider, Provider<SurveyRepository> surveyProvider, Provider<TokenStore> authSessionProvider, Provider<LocalizedStrings> stringsProvider) {
      return new RegistrationFlowPresenterFactory_CreatePresenterFactory(module, fragmentProvider, screenFactoryProvider, authProvider, authLocalProvider, appConfigProvider, firebaseConfigProvider, surveyProvider, authSessionProvider, stringsProvider);
   }

   /**
    * Static so a component can pass instances it has already resolved straight to the module,
    * skipping the providers.
    */
   public static RegistrationFlowPresenter provideRegistrationFlowPresenter(RegistrationFlowPresenterFactory module, RegistrationFlowFragment fragment, RegistrationScreenFactory screenFactory, AuthProviderContract authProvider, UserProfileStore authLocalProvider, AppConfigRepository appConfigProvider, FirebaseConfigProviderContract firebaseConfigProvider, SurveyRepository surveyProvider, TokenStore authSessionProvider, LocalizedStrings strings) {
      // The module receives nine arguments, because the module itself is the call target rather
      // than a parameter. checkNotNullFromProvides throws NullPointerException if createPresenter
      // returns null, so no caller ever gets a null presenter.
      return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, screenFactory, authProvider, authLocalProvider, appConfigProvider, firebaseConfigProvider, surveyProvider, authSessionProvider, strings));
   }
}
