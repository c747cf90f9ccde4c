package ru.mibetec.client.ui.onboarding_survey.flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.model.survey.SurveyRepository;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

/**
 * Builds the flow presenter by asking the module, passing one value from each of the four
 * providers.
 */
public final class OnboardingSurveyFlowPresenterFactory implements Factory<OnboardingSurveyFlowPresenter> {
  private final OnboardingSurveyFlowModule module;

  private final Provider<OnboardingSurveyFlowFragment> fragmentProvider;

  private final Provider<ScreenFactory> flowStateProvider;

  private final Provider<SurveyRepository> surveyModelProvider;

  private final Provider<LocalizedStrings> serviceProvider;

  public OnboardingSurveyFlowPresenterFactory(
      OnboardingSurveyFlowModule module,
      Provider<OnboardingSurveyFlowFragment> fragmentProvider,
      Provider<ScreenFactory> flowStateProvider,
      Provider<SurveyRepository> surveyModelProvider,
      Provider<LocalizedStrings> serviceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.flowStateProvider = flowStateProvider;
    this.surveyModelProvider = surveyModelProvider;
    this.serviceProvider = serviceProvider;
  }

  public static OnboardingSurveyFlowPresenterFactory create(
      OnboardingSurveyFlowModule module,
      Provider<OnboardingSurveyFlowFragment> fragmentProvider,
      Provider<ScreenFactory> flowStateProvider,
      Provider<SurveyRepository> surveyModelProvider,
      Provider<LocalizedStrings> serviceProvider) {
    return new OnboardingSurveyFlowPresenterFactory(
        module, fragmentProvider, flowStateProvider, surveyModelProvider, serviceProvider);
  }

  /**
   * The module's providePresenter does the actual creation; this method only passes the arguments
   * through in its own parameter order.
   */
  public static OnboardingSurveyFlowPresenter newInstance(
      OnboardingSurveyFlowModule module,
      OnboardingSurveyFlowFragment fragment,
      ScreenFactory flowState,
      SurveyRepository surveyRepository,
      LocalizedStrings serviceProvider) {
    return Preconditions.checkNotNullFromProvides(
        module.providePresenter(fragment, flowState, surveyRepository, serviceProvider));
  }

  /**
   * Each call resolves all four providers again and asks the module again; this factory caches
   * nothing.
   */
  @Override
  public OnboardingSurveyFlowPresenter get() {
    return newInstance(
        module,
        fragmentProvider.get(),
        flowStateProvider.get(),
        surveyModelProvider.get(),
        serviceProvider.get());
  }
}
