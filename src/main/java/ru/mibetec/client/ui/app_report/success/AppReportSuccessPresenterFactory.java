/*
 * Supplies AppReportSuccessPresenter by fetching the fragment and LocalizedStrings from their
 * providers on each get() and passing them to the module's createPresenter through the static
 * providePresenter. The providers are stored at construction, not read, so a provider that cannot
 * yet produce its value fails only when a presenter is first requested.
 */
package ru.mibetec.client.ui.app_report.success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

public final class AppReportSuccessPresenterFactory implements Factory<AppReportSuccessPresenter> {
  private final AppReportSuccessPresenterProvider module;

  private final Provider<AppReportSuccessFragment> fragmentProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  public AppReportSuccessPresenterFactory(AppReportSuccessPresenterProvider module,
      Provider<AppReportSuccessFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
  }

  public static AppReportSuccessPresenter providePresenter(
      AppReportSuccessPresenterProvider module, AppReportSuccessFragment fragment,
      LocalizedStrings strings) {
    // A null presenter from the module becomes a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(
        module.createPresenter(fragment, strings));
  }

  public static AppReportSuccessPresenterFactory create(AppReportSuccessPresenterProvider module,
      Provider<AppReportSuccessFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider) {
    return new AppReportSuccessPresenterFactory(module, fragmentProvider, stringsProvider);
  }

  @Override
  public AppReportSuccessPresenter get() {
    // Arguments are evaluated left to right: the fragment provider runs before the strings
    // provider, and an exception from it means the strings provider is never called.
    return providePresenter(module, fragmentProvider.get(), stringsProvider.get());
  }
}
