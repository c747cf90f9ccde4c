/*
 * Dagger factory that produces the phone number validation presenter, typed only as
 * PhoneNumberValidationPresenterContract. It stores the module and eight providers, and on get
 * resolves each provider and passes the values to providePresenter, which calls the module's
 * createPresenter. The static create and the constructor take the same arguments in the same
 * order. A null presenter from the module is turned into a NullPointerException rather than being
 * returned.
 */
package com.zenberel.delivery.client.ui.phone_number_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidation;
import javax.inject.Provider;
import app.localization.LocalizedStrings;
import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.auth.TokenStore;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.bank_card.BankCardSource;

/**
 * Because the factory is declared as Factory<PhoneNumberValidationPresenterContract>, injection
 * sites receive the contract type, not a concrete presenter class.
 */
public final class PhoneNumberValidationPresenterFactory_CreatePresenterFactory implements Factory<PhoneNumberValidationPresenterContract> {
  private final PhoneNumberValidationPresenterFactory module;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<PhoneFormatter> phoneFormatterProvider;

  /**
   * Despite its name, this field provides a TokenStore, which reaches createPresenter as its third
   * argument, after the phone formatter.
   */
  private final Provider<TokenStore> authManagerProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  /**
   * Provides a BankCardSource, passed to the module after the app config.
   */
  private final Provider<BankCardSource> bankCardRepositoryProvider;

  private final Provider<PhoneNumberValidation> repositoryProvider;

  /**
   * Unlike the other factories, the fragment is not the first dependency here; it comes after the
   * PhoneNumberValidation repository, both in the constructor and in the call to createPresenter.
   */
  private final Provider<PhoneNumberValidationFragment> fragmentProvider;

  private final Provider<AuthProviderContract> authProviderProvider;

  public PhoneNumberValidationPresenterFactory_CreatePresenterFactory(
      PhoneNumberValidationPresenterFactory module,
      Provider<LocalizedStrings> stringsProvider,
      Provider<PhoneFormatter> phoneFormatterProvider,
      Provider<TokenStore> authManagerProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<BankCardSource> bankCardRepositoryProvider,
      Provider<PhoneNumberValidation> repositoryProvider,
      Provider<PhoneNumberValidationFragment> fragmentProvider,
      Provider<AuthProviderContract> authProviderProvider) {
    this.module = module;
    this.stringsProvider = stringsProvider;
    this.phoneFormatterProvider = phoneFormatterProvider;
    this.authManagerProvider = authManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.bankCardRepositoryProvider = bankCardRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.authProviderProvider = authProviderProvider;
  }

  @Override
  public PhoneNumberValidationPresenterContract get() {
    // All eight providers are asked on every call, in constructor order, and the module is called
    // again each time; no value is cached in this class.
    return providePresenter(module, stringsProvider.get(), phoneFormatterProvider.get(), authManagerProvider.get(), appConfigProvider.get(), bankCardRepositoryProvider.get(), repositoryProvider.get(), fragmentProvider.get(), authProviderProvider.get());
  }

  public static PhoneNumberValidationPresenterFactory_CreatePresenterFactory create(
      PhoneNumberValidationPresenterFactory module,
      Provider<LocalizedStrings> stringsProvider,
      Provider<PhoneFormatter> phoneFormatterProvider,
      Provider<TokenStore> authManagerProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<BankCardSource> bankCardRepositoryProvider,
      Provider<PhoneNumberValidation> repositoryProvider,
      Provider<PhoneNumberValidationFragment> fragmentProvider,
      Provider<AuthProviderContract> authProviderProvider) {
    // Builds a factory with the same argument order as the constructor; swapping two providers of
    // the same type would compile but feed the wrong values.
    return new PhoneNumberValidationPresenterFactory_CreatePresenterFactory(
      module,
      stringsProvider,
      phoneFormatterProvider,
      authManagerProvider,
      appConfigProvider,
      bankCardRepositoryProvider,
      repositoryProvider,
      fragmentProvider,
      authProviderProvider);
  }

  public static PhoneNumberValidationPresenterContract providePresenter(PhoneNumberValidationPresenterFactory instance,
      LocalizedStrings strings,
      PhoneFormatter phoneFormatter,
      TokenStore authManager,
      AppConfigRepository appConfig,
      BankCardSource bankCardRepository,
      PhoneNumberValidation repository,
      PhoneNumberValidationFragment fragment,
      AuthProviderContract authProvider) {
    // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(strings, phoneFormatter, authManager, appConfig, bankCardRepository, repository, fragment, authProvider));
  }
}
