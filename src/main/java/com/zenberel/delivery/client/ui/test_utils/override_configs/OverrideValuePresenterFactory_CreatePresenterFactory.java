/*
 * Supplies an OverrideValuePresenter through Dagger's Factory interface. get() resolves the
 * fragment, the KeyValueStorage and the Router from their providers and passes them to the static
 * provideInstance. That method calls the module's createPresenter and fails on a null result.
 */
package com.zenberel.delivery.client.ui.test_utils.override_configs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.github.terrakok.cicerone.Router;
import app.prefs.KeyValueStorage;

public final class OverrideValuePresenterFactory_CreatePresenterFactory implements Factory<OverrideValuePresenter> {
  private final OverrideValuePresenterFactory module;
  private final Provider<OverrideValueFragment> fragmentProvider;
  private final Provider<KeyValueStorage> configProvider;
  /**
   * Named helperProvider, but it supplies the Router that reaches createPresenter as helper.
   */
  private final Provider<Router> helperProvider;

  public OverrideValuePresenterFactory_CreatePresenterFactory(OverrideValuePresenterFactory module,
      Provider<OverrideValueFragment> fragmentProvider, Provider<KeyValueStorage> configProvider,
      Provider<Router> helperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public OverrideValuePresenter get() {
    // The providers are resolved left to right, the fragment first and the router last, on every
    // call.
    return provideInstance(module, fragmentProvider.get(), configProvider.get(), helperProvider.get());
  }

  public static OverrideValuePresenterFactory_CreatePresenterFactory create(OverrideValuePresenterFactory module,
      Provider<OverrideValueFragment> fragmentProvider, Provider<KeyValueStorage> configProvider,
      Provider<Router> helperProvider) {
    return new OverrideValuePresenterFactory_CreatePresenterFactory(module, fragmentProvider, configProvider, helperProvider);
  }

  public static OverrideValuePresenter provideInstance(OverrideValuePresenterFactory module,
      OverrideValueFragment fragment, KeyValueStorage config, Router helper) {
    // checkNotNullFromProvides turns a null from createPresenter into a NullPointerException
    // rather than returning it.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, config, helper));
  }
}
