package ru.mibetec.ui.migration_popup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;
import welnora.WelnoRaStore;
import ru.mibetec.model.appconfig.AppConfigRepository;
import javax.inject.Provider;

/**
 * Factory for WelnoRaPresenter. Each get() builds a new presenter through the module and
 * passes the fragment in as one of its inputs.
 */
public final class WelnoRaPresenterFactory_CreatePresenterFactory implements Factory<WelnoRaPresenter> {
  private final WelnoRaPresenterFactory component;

  /**
   * Field names do not match their types: routerProvider yields the WelnoRaStore, and
   * trackerProvider yields the LocalizedStrings.
   */
  private final Provider<WelnoRaStore> routerProvider;

  private final Provider<LocalizedStrings> trackerProvider;

  private final Provider<WelnoRaFragment> fragmentProvider;

  private final Provider<AppConfigRepository> configProvider;

  public WelnoRaPresenterFactory_CreatePresenterFactory(WelnoRaPresenterFactory component,
      Provider<WelnoRaStore> routerProvider,
      Provider<LocalizedStrings> trackerProvider,
      Provider<WelnoRaFragment> fragmentProvider,
      Provider<AppConfigRepository> configProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
    this.fragmentProvider = fragmentProvider;
    this.configProvider = configProvider;
  }

  public static WelnoRaPresenterFactory_CreatePresenterFactory create(WelnoRaPresenterFactory component,
      Provider<WelnoRaStore> routerProvider,
      Provider<LocalizedStrings> trackerProvider,
      Provider<WelnoRaFragment> fragmentProvider,
      Provider<AppConfigRepository> configProvider) {
    return new WelnoRaPresenterFactory_CreatePresenterFactory(component, routerProvider, trackerProvider, fragmentProvider, configProvider);
  }

  public static WelnoRaPresenter provideInstance(WelnoRaPresenterFactory component,
      WelnoRaStore router, LocalizedStrings tracker, WelnoRaFragment fragment,
      AppConfigRepository config) {
    // Arguments reach createPresenter in this order: store, strings, fragment, config.
    return Preconditions.checkNotNullFromProvides(component.createPresenter(router, tracker, fragment, config));
  }

  @Override
  public WelnoRaPresenter get() {
    return provideInstance(component, routerProvider.get(), trackerProvider.get(), fragmentProvider.get(), configProvider.get());
  }
}
