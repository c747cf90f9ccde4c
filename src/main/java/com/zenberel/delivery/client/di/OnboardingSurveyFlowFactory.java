/*
 * Dagger factory for the onboarding survey ScreenFactory, built around one ScreenFactoriesModule
 * given at construction. Each get goes through the static provideOnboardingSurveyFlow, which calls
 * the module's provideOnboardingSurveyScreen and turns a null result into an exception instead of
 * an injected null.
 */
package com.zenberel.delivery.client.di;

import ru.mibetec.client.ui.onboarding_survey.flow.ScreenFactory;

import dagger.internal.Preconditions;

public final class OnboardingSurveyFlowFactory implements dagger.internal.Factory<ScreenFactory> {
  private final ScreenFactoriesModule component;

  public OnboardingSurveyFlowFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  @Override
  public ScreenFactory get() {
    return provideOnboardingSurveyFlow(component);
  }

  public static OnboardingSurveyFlowFactory create(ScreenFactoriesModule component) {
    return new OnboardingSurveyFlowFactory(component);
  }

  public static ScreenFactory provideOnboardingSurveyFlow(ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingSurveyScreen());
  }
}
