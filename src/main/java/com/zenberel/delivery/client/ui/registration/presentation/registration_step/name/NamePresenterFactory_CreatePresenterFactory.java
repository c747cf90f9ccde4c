/*
 * Dagger factory that builds NamePresenter objects from a NamePresenterFactory module and six
 * providers. get resolves the fragment, strings, auth provider, phone formatter, app config and
 * survey repository, then calls the static provideNamePresenter, which forwards them to the
 * module's createPresenter. The result passes a null check before it is returned.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.survey.SurveyRepository;

import javax.inject.Provider;

/**
 * Has no mutable state; each field is set once in the constructor.
 */
public final class NamePresenterFactory_CreatePresenterFactory implements Factory<NamePresenter> {
   private final NamePresenterFactory module;
   private final Provider<NameFragment> fragmentProvider;
   private final Provider<LocalizedStrings> stringsProvider;
   private final Provider<AuthProviderContract> authProvider;
   private final Provider<PhoneFormatter> phoneFormatterProvider;
   private final Provider<AppConfigRepository> appConfigProvider;
   private final Provider<SurveyRepository> surveyProvider;

   public NamePresenterFactory_CreatePresenterFactory(NamePresenterFactory module, Provider<NameFragment> fragmentProvider, Provider<LocalizedStrings> stringsProvider, Provider<AuthProviderContract> authProvider, Provider<PhoneFormatter> phoneFormatterProvider, Provider<AppConfigRepository> appConfigProvider, Provider<SurveyRepository> surveyProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
      this.stringsProvider = stringsProvider;
      this.authProvider = authProvider;
      this.phoneFormatterProvider = phoneFormatterProvider;
      this.appConfigProvider = appConfigProvider;
      this.surveyProvider = surveyProvider;
   }

   @Override
   public NamePresenter get() {
      // Every call fetches a new value from each provider and calls the module again, so repeated
      // calls may yield distinct presenters unless the module returns a shared one.
      return provideNamePresenter(this.module, this.fragmentProvider.get(), this.stringsProvider.get(), this.authProvider.get(), this.phoneFormatterProvider.get(), this.appConfigProvider.get(), this.surveyProvider.get());
   }

   public static NamePresenterFactory_CreatePresenterFactory create(NamePresenterFactory module, Provider<NameFragment> fragmentProvider, Provider<LocalizedStrings> stringsProvider, Provider<AuthProviderContract> authProvider, Provider<PhoneFormatter> phoneFormatterProvider, Provider<AppConfigRepository> appConfigProvider, Provider<SurveyRepository> surveyProvider) {
      return new NamePresenterFactory_CreatePresenterFactory(module, fragmentProvider, stringsProvider, authProvider, phoneFormatterProvider, appConfigProvider, surveyProvider);
   }

   /**
    * Here the parameters named appConfigProvider and surveyProvider hold resolved instances, not
    * Provider objects. checkNotNullFromProvides throws a NullPointerException when createPresenter
    * returns null.
    */
   public static NamePresenter provideNamePresenter(NamePresenterFactory module, NameFragment fragment, LocalizedStrings strings, AuthProviderContract authProvider, PhoneFormatter phoneFormatter, AppConfigRepository appConfigProvider, SurveyRepository surveyProvider) {
      return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, strings, authProvider, phoneFormatter, appConfigProvider, surveyProvider));
   }
}
