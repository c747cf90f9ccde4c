/*
 * Supplies the intro screen's presenter to dependency injection by calling createPresenter on the
 * stored OnboardingIntroPresenterProvider with the fragment and localized strings. get() reads
 * both providers on each call and goes through newInstance. newInstance throws if the module
 * returns null rather than passing a null presenter on.
 */
package ru.mibetec.client.ui.onboarding_survey.intro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;

public final class OnboardingIntroPresenterFactory implements Factory<OnboardingIntroPresenter> {
  private final OnboardingIntroPresenterProvider module;

  private final Provider<OnboardingIntroFragment> fragmentProvider;

  private final Provider<LocalizedStrings> serviceProvider;

  public OnboardingIntroPresenterFactory(
      OnboardingIntroPresenterProvider module,
      Provider<OnboardingIntroFragment> fragmentProvider,
      Provider<LocalizedStrings> serviceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Does the same as the constructor: it only stores the arguments and calls no provider yet.
   */
  public static OnboardingIntroPresenterFactory create(
      OnboardingIntroPresenterProvider module,
      Provider<OnboardingIntroFragment> fragmentProvider,
      Provider<LocalizedStrings> serviceProvider) {
    return new OnboardingIntroPresenterFactory(module, fragmentProvider, serviceProvider);
  }

  public static OnboardingIntroPresenter newInstance(
      OnboardingIntroPresenterProvider module,
      OnboardingIntroFragment fragment,
      LocalizedStrings serviceProvider) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, serviceProvider));
  }

  /**
   * Reads the fragment provider before the strings provider, matching the argument order of
   * createPresenter.
   */
  @Override
  public OnboardingIntroPresenter get() {
    return newInstance(module, fragmentProvider.get(), serviceProvider.get());
  }
}
