/*
 * Supplies WelcomeBackPresenter to Dagger. The constructor or create stores the module and one
 * provider, and get() resolves that provider and hands the result to newInstance. newInstance
 * calls the module and passes the result through a null check.
 */
package com.zenberel.delivery.client.ui.welcome_back;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

/**
 * Builds WelcomeBackPresenter through WelcomeBackPresenterFactory.create. LocalizedStrings is its
 * only dependency.
 */
public final class WelcomeBackPresenterFactory_CreateFactory implements Factory<WelcomeBackPresenter> {
  private final WelcomeBackPresenterFactory module;

  private final Provider<LocalizedStrings> dependencyProvider;

  public WelcomeBackPresenterFactory_CreateFactory(WelcomeBackPresenterFactory module,
      Provider<LocalizedStrings> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static WelcomeBackPresenterFactory_CreateFactory create(WelcomeBackPresenterFactory module,
      Provider<LocalizedStrings> dependencyProvider) {
    return new WelcomeBackPresenterFactory_CreateFactory(module, dependencyProvider);
  }

  public static WelcomeBackPresenter newInstance(WelcomeBackPresenterFactory module,
      LocalizedStrings dependency) {
    // A null from module.create raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.create(dependency));
  }

  @Override
  public WelcomeBackPresenter get() {
    // Fetches LocalizedStrings and calls create again on every call. Nothing is cached here.
    return newInstance(module, dependencyProvider.get());
  }
}
