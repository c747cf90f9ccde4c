/*
 * Supplies an AppReportScreenFactory from the held ScreenFactoriesModule on each get call, without
 * caching the result between calls.
 */
package com.zenberel.delivery.client.di;

import dagger.internal.Preconditions;
import ru.mibetec.client.ui.app_report.AppReportScreenFactory;

public final class AppReportProviderFactory implements dagger.internal.Factory<AppReportScreenFactory> {
  private final ScreenFactoriesModule component;

  public AppReportProviderFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  /**
   * Does the lookup without needing a factory instance; checkNotNullFromProvides throws when
   * provideAppReportScreen returns null.
   */
  public static AppReportScreenFactory provideAppReport(
      ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppReportScreen());
  }

  public static AppReportProviderFactory create(ScreenFactoriesModule component) {
    return new AppReportProviderFactory(component);
  }

  @Override
  public AppReportScreenFactory get() {
    return provideAppReport(component);
  }
}
