/*
 * Lets Dagger obtain the restore-password flow presenter either through an instance made by
 * create, whose get() resolves the three providers, or directly through the static newInstance
 * with values already in hand. Both routes end in the module call inside newInstance, and a null
 * from the module stops there with a NullPointerException.
 */
package com.zenberel.delivery.client.login_ui.restore.person;

import ru.mibetec.client.model.auth.AuthProviderContract;

import javax.inject.Provider;

/**
 * Creates a new flow presenter on every get(). It is built from the fragment, screen factory and
 * auth provider through RestorePersonPasswordFlowModule.createPresenter.
 */
public final class RestorePersonPasswordFlowPresenterFactory
    implements dagger.internal.Factory<RestorePersonPasswordFlowPresenter> {
  private final RestorePersonPasswordFlowModule factory;

  /**
   * The fragment itself comes through a provider, so the presenter is tied to whichever fragment
   * instance that provider returns when get() runs.
   */
  private final Provider<RestorePersonPasswordFlowFragment> fragmentProvider;

  private final Provider<ScreenFactoryContract> screenFactoryProvider;

  private final Provider<AuthProviderContract> authProviderProvider;

  public RestorePersonPasswordFlowPresenterFactory(
      RestorePersonPasswordFlowModule factory,
      Provider<RestorePersonPasswordFlowFragment> fragmentProvider,
      Provider<ScreenFactoryContract> screenFactoryProvider,
      Provider<AuthProviderContract> authProviderProvider) {
    this.factory = factory;
    this.fragmentProvider = fragmentProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.authProviderProvider = authProviderProvider;
  }

  public static RestorePersonPasswordFlowPresenterFactory create(
      RestorePersonPasswordFlowModule factory,
      Provider<RestorePersonPasswordFlowFragment> fragmentProvider,
      Provider<ScreenFactoryContract> screenFactoryProvider,
      Provider<AuthProviderContract> authProviderProvider) {
    return new RestorePersonPasswordFlowPresenterFactory(factory, fragmentProvider, screenFactoryProvider, authProviderProvider);
  }

  public static RestorePersonPasswordFlowPresenter newInstance(
      RestorePersonPasswordFlowModule instance, RestorePersonPasswordFlowFragment fragment,
      ScreenFactoryContract screenFactory, AuthProviderContract authProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, screenFactory, authProvider));
  }

  @Override
  public RestorePersonPasswordFlowPresenter get() {
    // Provider values are fetched left to right before the module is called, so a provider that
    // throws stops the call before createPresenter runs.
    return newInstance(factory, fragmentProvider.get(), screenFactoryProvider.get(), authProviderProvider.get());
  }
}
