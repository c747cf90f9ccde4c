/*
 * Builds a CloudTipsPresenter for Dagger. get pulls a TipsSource, the CloudTipsFragment, an
 * AppConfigRepository and a LocalizedStrings from its four providers and passes them, in that
 * order, to module.createPresenter through the static providePresenter. The static create and
 * providePresenter methods let callers build the factory, or a presenter from ready values,
 * without an instance.
 */
package ru.mibetec.client.ui.cloudtips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

import ru.mibetec.client.model.tips.TipsSource;
import ru.mibetec.model.appconfig.AppConfigRepository;

public final class CloudTipsPresenterFactory_CreatePresenterFactory implements Factory<CloudTipsPresenter> {
  private final CloudTipsPresenterFactory module;

  private final Provider<TipsSource> tipsInteractorProvider;

  private final Provider<CloudTipsFragment> fragmentProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  public CloudTipsPresenterFactory_CreatePresenterFactory(CloudTipsPresenterFactory module,
      Provider<TipsSource> tipsInteractorProvider, Provider<CloudTipsFragment> fragmentProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.tipsInteractorProvider = tipsInteractorProvider;
    this.fragmentProvider = fragmentProvider;
    this.appConfigProvider = appConfigProvider;
    this.stringsProvider = stringsProvider;
  }

  public static CloudTipsPresenterFactory_CreatePresenterFactory create(CloudTipsPresenterFactory module,
      Provider<TipsSource> tipsInteractorProvider, Provider<CloudTipsFragment> fragmentProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<LocalizedStrings> stringsProvider) {
    return new CloudTipsPresenterFactory_CreatePresenterFactory(module, tipsInteractorProvider, fragmentProvider, appConfigProvider, stringsProvider);
  }

  public static CloudTipsPresenter providePresenter(CloudTipsPresenterFactory module,
      TipsSource tipsInteractor, CloudTipsFragment fragment, AppConfigRepository appConfig,
      LocalizedStrings strings) {
    // checkNotNullFromProvides turns a null result from createPresenter into a
    // NullPointerException, so no null presenter is handed out.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(tipsInteractor, fragment, appConfig, strings));
  }

  @Override
  public CloudTipsPresenter get() {
    // Providers are queried left to right on every call, and createPresenter runs again each time,
    // so this factory itself caches nothing.
    return providePresenter(module, tipsInteractorProvider.get(), fragmentProvider.get(), appConfigProvider.get(), stringsProvider.get());
  }
}
