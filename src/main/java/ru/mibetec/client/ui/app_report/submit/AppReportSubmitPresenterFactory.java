/*
 * Builds an AppReportSubmitPresenter by pulling the fragment and the AppReportRepository from
 * their providers and passing both to the module's createPresenter. The constructor and create
 * only keep references, so nothing is resolved until get() runs. get() delegates to the static
 * providePresenter, which callers that already hold both values can also use directly.
 */
package ru.mibetec.client.ui.app_report.submit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.app_report.AppReportRepository;

import javax.inject.Provider;

public final class AppReportSubmitPresenterFactory implements Factory<AppReportSubmitPresenter> {
  private final AppReportSubmitPresenterProvider module;

  private final Provider<AppReportSubmitFragment> fragmentProvider;

  private final Provider<AppReportRepository> modelProvider;

  public AppReportSubmitPresenterFactory(AppReportSubmitPresenterProvider module,
      Provider<AppReportSubmitFragment> fragmentProvider,
      Provider<AppReportRepository> modelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.modelProvider = modelProvider;
  }

  public static AppReportSubmitPresenter providePresenter(
      AppReportSubmitPresenterProvider module, AppReportSubmitFragment fragment,
      AppReportRepository model) {
    // A null from createPresenter throws NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(
        module.createPresenter(fragment, model));
  }

  public static AppReportSubmitPresenterFactory create(AppReportSubmitPresenterProvider module,
      Provider<AppReportSubmitFragment> fragmentProvider,
      Provider<AppReportRepository> modelProvider) {
    return new AppReportSubmitPresenterFactory(module, fragmentProvider, modelProvider);
  }

  @Override
  public AppReportSubmitPresenter get() {
    return providePresenter(module, fragmentProvider.get(), modelProvider.get());
  }
}
