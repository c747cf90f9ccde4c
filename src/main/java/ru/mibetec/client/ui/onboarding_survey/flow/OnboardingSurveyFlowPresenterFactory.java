/*
 * Builds the survey flow presenter for dependency injection by handing its dependencies to
 * OnboardingSurveyFlowModule.providePresenter. The constructor and create only store the module
 * and four providers. Each get() call pulls a value from every provider in a fixed order
 * (fragment, screen factory, survey repository, localized strings) and passes them to newInstance.
 * newInstance can also be called directly with ready objects, and it rejects a null result from
 * the module with an exception.
 */
package ru.mibetec.client.ui.onboarding_survey.flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.model.survey.SurveyRepository;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

public final class OnboardingSurveyFlowPresenterFactory implements Factory<OnboardingSurveyFlowPresenter> {
  private final OnboardingSurveyFlowModule module;

  private final Provider<OnboardingSurveyFlowFragment> fragmentProvider;

  private final Provider<ScreenFactory> screenFactoryProvider;

  private final Provider<SurveyRepository> surveyModelProvider;

  private final Provider<LocalizedStrings> serviceProvider;

  public OnboardingSurveyFlowPresenterFactory(
      OnboardingSurveyFlowModule module,
      Provider<OnboardingSurveyFlowFragment> fragmentProvider,
      Provider<ScreenFactory> screenFactoryProvider,
      Provider<SurveyRepository> surveyModelProvider,
      Provider<LocalizedStrings> serviceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.surveyModelProvider = surveyModelProvider;
    this.serviceProvider = serviceProvider;
  }

  public static OnboardingSurveyFlowPresenterFactory create(
      OnboardingSurveyFlowModule module,
      Provider<OnboardingSurveyFlowFragment> fragmentProvider,
      Provider<ScreenFactory> screenFactoryProvider,
      Provider<SurveyRepository> surveyModelProvider,
      Provider<LocalizedStrings> serviceProvider) {
    return new OnboardingSurveyFlowPresenterFactory(
        module, fragmentProvider, screenFactoryProvider, surveyModelProvider, serviceProvider);
  }

  /**
   * This static path needs no providers. If providePresenter returns null,
   * checkNotNullFromProvides throws a NullPointerException, so a null presenter is never handed
   * back.
   */
  public static OnboardingSurveyFlowPresenter newInstance(
      OnboardingSurveyFlowModule module,
      OnboardingSurveyFlowFragment fragment,
      ScreenFactory screenFactory,
      SurveyRepository surveyRepository,
      LocalizedStrings serviceProvider) {
    return Preconditions.checkNotNullFromProvides(
        module.providePresenter(fragment, screenFactory, surveyRepository, serviceProvider));
  }

  /**
   * Each provider is resolved anew on every call. Whether the dependencies are shared or fresh
   * therefore depends on how the providers are scoped, not on this factory.
   */
  @Override
  public OnboardingSurveyFlowPresenter get() {
    return newInstance(
        module,
        fragmentProvider.get(),
        screenFactoryProvider.get(),
        surveyModelProvider.get(),
        serviceProvider.get());
  }
}
