/*
 * Supplies the outro screen's presenter to dependency injection by calling createPresenter on the
 * stored OnboardingOutroPresenterProvider with the fragment and localized strings. get() reads
 * both providers on each call and delegates to newInstance. newInstance turns a null result from
 * the module into an exception instead of returning it.
 */
package ru.mibetec.client.ui.onboarding_survey.outro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;

public final class OnboardingOutroPresenterFactory implements Factory<OnboardingOutroPresenter> {
  private final OnboardingOutroPresenterProvider module;

  private final Provider<OnboardingOutroFragment> fragmentProvider;

  private final Provider<LocalizedStrings> serviceProvider;

  public OnboardingOutroPresenterFactory(
      OnboardingOutroPresenterProvider module,
      Provider<OnboardingOutroFragment> fragmentProvider,
      Provider<LocalizedStrings> serviceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Does the same as the constructor: it only stores the arguments, and no provider is read until
   * get().
   */
  public static OnboardingOutroPresenterFactory create(
      OnboardingOutroPresenterProvider module,
      Provider<OnboardingOutroFragment> fragmentProvider,
      Provider<LocalizedStrings> serviceProvider) {
    return new OnboardingOutroPresenterFactory(module, fragmentProvider, serviceProvider);
  }

  public static OnboardingOutroPresenter newInstance(
      OnboardingOutroPresenterProvider module,
      OnboardingOutroFragment fragment,
      LocalizedStrings serviceProvider) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, serviceProvider));
  }

  /**
   * Reads the fragment provider before the strings provider, matching the argument order of
   * createPresenter.
   */
  @Override
  public OnboardingOutroPresenter get() {
    return newInstance(module, fragmentProvider.get(), serviceProvider.get());
  }
}
