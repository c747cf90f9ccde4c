/*
 * Supplies an AppReportPresenter on demand by holding the module instance and four providers, then
 * on each get resolving every provider and handing the values to the module's createPresenter. The
 * static providePresenter makes that call and runs the null check, so get is only a thin wrapper
 * over it; create is a plain alternative to the constructor.
 */
package ru.mibetec.client.ui.app_report.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.app_report.AppReportRepository;

import app.localization.LocalizedStrings;

import logging.LogFileResolver;

import javax.inject.Provider;

/**
 * Dagger factory that builds an AppReportPresenter by passing four provided dependencies to
 * AppReportPresenterFactory.createPresenter. The log provider may be of any LogFileResolver (the
 * graph passes the file logger's).
 */
public final class AppReportPresenterFactory_CreatePresenterFactory implements Factory<AppReportPresenter> {
  private final AppReportPresenterFactory module;

  private final Provider<AppReportFragment> fragmentProvider;

  private final Provider<LocalizedStrings> serviceProvider;

  private final Provider<AppReportRepository> repositoryProvider;

  /**
   * Declared with a wildcard so a provider of any LogFileResolver subtype fits here; its value
   * reaches createPresenter typed as LogFileResolver.
   */
  private final Provider<? extends LogFileResolver> logFileResolverProvider;

  public AppReportPresenterFactory_CreatePresenterFactory(AppReportPresenterFactory module,
      Provider<AppReportFragment> fragmentProvider, Provider<LocalizedStrings> serviceProvider,
      Provider<AppReportRepository> repositoryProvider, Provider<? extends LogFileResolver> logFileResolverProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.logFileResolverProvider = logFileResolverProvider;
  }

  public static AppReportPresenter providePresenter(AppReportPresenterFactory module,
      AppReportFragment fragment, LocalizedStrings service, AppReportRepository repository,
      LogFileResolver logFileResolver) {
    // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null, so
    // no caller ever receives null from this factory.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, service, repository, logFileResolver));
  }

  public static AppReportPresenterFactory_CreatePresenterFactory create(AppReportPresenterFactory module,
      Provider<AppReportFragment> fragmentProvider, Provider<LocalizedStrings> serviceProvider,
      Provider<AppReportRepository> repositoryProvider, Provider<? extends LogFileResolver> logFileResolverProvider) {
    return new AppReportPresenterFactory_CreatePresenterFactory(module, fragmentProvider, serviceProvider, repositoryProvider, logFileResolverProvider);
  }

  @Override
  public AppReportPresenter get() {
    // Every provider is resolved in argument order on each call and nothing is cached here, so two
    // get calls run createPresenter twice.
    return providePresenter(module, fragmentProvider.get(), serviceProvider.get(), repositoryProvider.get(), logFileResolverProvider.get());
  }
}
