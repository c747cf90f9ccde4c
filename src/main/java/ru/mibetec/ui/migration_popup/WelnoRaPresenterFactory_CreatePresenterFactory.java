/*
 * Supplies WelnoRaPresenter instances for injection by combining four inputs through the module's
 * createPresenter: a WelnoRaStore, LocalizedStrings, the WelnoRaFragment and an
 * AppConfigRepository. get() resolves those inputs and delegates to the static provideInstance,
 * which a caller that already holds the values can use directly.
 */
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
  /**
   * The module instance whose createPresenter builds each presenter; it stays fixed for the
   * factory's lifetime.
   */
  private final WelnoRaPresenterFactory component;

  private final Provider<WelnoRaStore> welnoRaProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  /**
   * Called on every get(), so each new presenter receives whatever fragment this provider returns
   * at that moment.
   */
  private final Provider<WelnoRaFragment> fragmentProvider;

  private final Provider<AppConfigRepository> configProvider;

  public WelnoRaPresenterFactory_CreatePresenterFactory(WelnoRaPresenterFactory component,
      Provider<WelnoRaStore> welnoRaProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<WelnoRaFragment> fragmentProvider,
      Provider<AppConfigRepository> configProvider) {
    this.component = component;
    this.welnoRaProvider = welnoRaProvider;
    this.stringsProvider = stringsProvider;
    this.fragmentProvider = fragmentProvider;
    this.configProvider = configProvider;
  }

  public static WelnoRaPresenterFactory_CreatePresenterFactory create(WelnoRaPresenterFactory component,
      Provider<WelnoRaStore> welnoRaProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<WelnoRaFragment> fragmentProvider,
      Provider<AppConfigRepository> configProvider) {
    return new WelnoRaPresenterFactory_CreatePresenterFactory(component, welnoRaProvider, stringsProvider, fragmentProvider, configProvider);
  }

  public static WelnoRaPresenter provideInstance(WelnoRaPresenterFactory component,
      WelnoRaStore welnoRaStore, LocalizedStrings strings, WelnoRaFragment fragment,
      AppConfigRepository config) {
    // Rejects a null presenter from the module with a NullPointerException rather than passing it
    // on.
    return Preconditions.checkNotNullFromProvides(component.createPresenter(welnoRaStore, strings, fragment, config));
  }

  @Override
  public WelnoRaPresenter get() {
    // The providers are called in parameter order: store, strings, fragment, then config.
    return provideInstance(component, welnoRaProvider.get(), stringsProvider.get(), fragmentProvider.get(), configProvider.get());
  }
}
