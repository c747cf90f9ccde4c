/*
 * Builds the onboarding survey presenter for dependency injection by calling createPresenter on an
 * OnboardingSurveyPresenterFactory instance held as the module. The constructor and create only
 * store the module and four providers. get() reads the fragment, localized strings, auth contract
 * and survey repository providers in that order on each call and passes them to newInstance.
 * newInstance forwards them to createPresenter and turns a null result into an exception.
 */
package ru.mibetec.client.ui.onboarding_survey.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.survey.SurveyRepository;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

public final class OnboardingSurveyPresenterFactory_CreatePresenterFactory implements Factory<OnboardingSurveyPresenter> {
  private final OnboardingSurveyPresenterFactory module;

  private final Provider<OnboardingSurveyFragment> fragmentProvider;

  private final Provider<LocalizedStrings> serviceProvider;

  private final Provider<AuthProviderContract> authProvider;

  private final Provider<SurveyRepository> surveyModelProvider;

  public OnboardingSurveyPresenterFactory_CreatePresenterFactory(
      OnboardingSurveyPresenterFactory module,
      Provider<OnboardingSurveyFragment> fragmentProvider,
      Provider<LocalizedStrings> serviceProvider,
      Provider<AuthProviderContract> authProvider,
      Provider<SurveyRepository> surveyModelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.serviceProvider = serviceProvider;
    this.authProvider = authProvider;
    this.surveyModelProvider = surveyModelProvider;
  }

  public static OnboardingSurveyPresenterFactory_CreatePresenterFactory create(
      OnboardingSurveyPresenterFactory module,
      Provider<OnboardingSurveyFragment> fragmentProvider,
      Provider<LocalizedStrings> serviceProvider,
      Provider<AuthProviderContract> authProvider,
      Provider<SurveyRepository> surveyModelProvider) {
    return new OnboardingSurveyPresenterFactory_CreatePresenterFactory(
        module, fragmentProvider, serviceProvider, authProvider, surveyModelProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a presenter without providers; the
   * null check still applies.
   */
  public static OnboardingSurveyPresenter newInstance(
      OnboardingSurveyPresenterFactory module,
      OnboardingSurveyFragment fragment,
      LocalizedStrings serviceProvider,
      AuthProviderContract authProviderContract,
      SurveyRepository surveyRepository) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(
        fragment, serviceProvider, authProviderContract, surveyRepository));
  }

  /**
   * Nothing is cached here: each call goes back to the module, so any reuse of a presenter has to
   * come from the module or the providers.
   */
  @Override
  public OnboardingSurveyPresenter get() {
    return newInstance(
        module,
        fragmentProvider.get(),
        serviceProvider.get(),
        authProvider.get(),
        surveyModelProvider.get());
  }
}
