package ru.mibetec.ui.migration_popup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;
import welnora.WelnoRaStore;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ye.a_2;

/**
 * Factory for WelnoRaPresenter. Each get() builds a new presenter through the module and
 * passes the fragment in as one of its inputs.
 */
public final class WelnoRaPresenterFactory2 implements Factory<WelnoRaPresenter> {
  private final WelnoRaPresenterFactory component;

  /**
   * Field names do not match their types: routerProvider yields the WelnoRaStore, and
   * trackerProvider yields the LocalizedStrings.
   */
  private final a_2<WelnoRaStore> routerProvider;

  private final a_2<LocalizedStrings> trackerProvider;

  private final a_2<WelnoRaFragment> fragmentProvider;

  private final a_2<AppConfigRepository> configProvider;

  public WelnoRaPresenterFactory2(WelnoRaPresenterFactory component,
      a_2<WelnoRaStore> routerProvider,
      a_2<LocalizedStrings> trackerProvider,
      a_2<WelnoRaFragment> fragmentProvider,
      a_2<AppConfigRepository> configProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
    this.fragmentProvider = fragmentProvider;
    this.configProvider = configProvider;
  }

  public static WelnoRaPresenterFactory2 create(WelnoRaPresenterFactory component,
      a_2<WelnoRaStore> routerProvider,
      a_2<LocalizedStrings> trackerProvider,
      a_2<WelnoRaFragment> fragmentProvider,
      a_2<AppConfigRepository> configProvider) {
    return new WelnoRaPresenterFactory2(component, routerProvider, trackerProvider, fragmentProvider, configProvider);
  }

  public static WelnoRaPresenter provideInstance(WelnoRaPresenterFactory component,
      WelnoRaStore router, LocalizedStrings tracker, WelnoRaFragment fragment,
      AppConfigRepository config) {
    // Arguments reach createPresenter in this order: store, strings, fragment, config.
    return Preconditions.e(component.createPresenter(router, tracker, fragment, config));
  }

  @Override
  public WelnoRaPresenter get() {
    return provideInstance(component, routerProvider.get(), trackerProvider.get(), fragmentProvider.get(), configProvider.get());
  }
}
