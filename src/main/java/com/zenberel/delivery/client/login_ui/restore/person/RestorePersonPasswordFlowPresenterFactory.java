package com.zenberel.delivery.client.login_ui.restore.person;

import ru.mibetec.client.model.auth.AuthProviderContract;

import ye.a_2;

/**
 * Creates a new flow presenter on every get(). It is built from the fragment, screen factory and
 * auth provider through PresenterFactory.createPresenter.
 */
public final class RestorePersonPasswordFlowPresenterFactory
    implements dagger.internal.Factory<RestorePersonPasswordFlowPresenter> {
  private final PresenterFactory factory;

  private final a_2<RestorePersonPasswordFlowFragment> fragmentProvider;

  private final a_2<ScreenFactoryContract> screenFactoryProvider;

  private final a_2<AuthProviderContract> authProviderProvider;

  public RestorePersonPasswordFlowPresenterFactory(
      PresenterFactory factory,
      a_2<RestorePersonPasswordFlowFragment> fragmentProvider,
      a_2<ScreenFactoryContract> screenFactoryProvider,
      a_2<AuthProviderContract> authProviderProvider) {
    this.factory = factory;
    this.fragmentProvider = fragmentProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.authProviderProvider = authProviderProvider;
  }

  public static RestorePersonPasswordFlowPresenterFactory create(
      PresenterFactory factory,
      a_2<RestorePersonPasswordFlowFragment> fragmentProvider,
      a_2<ScreenFactoryContract> screenFactoryProvider,
      a_2<AuthProviderContract> authProviderProvider) {
    return new RestorePersonPasswordFlowPresenterFactory(factory, fragmentProvider, screenFactoryProvider, authProviderProvider);
  }

  public static RestorePersonPasswordFlowPresenter newInstance(
      PresenterFactory instance, RestorePersonPasswordFlowFragment fragment,
      ScreenFactoryContract screenFactory, AuthProviderContract authProvider) {
    // The parameter order mirrors createPresenter(fragment, screenFactory, authProvider).
    return dagger.internal.Preconditions.e(instance.createPresenter(fragment, screenFactory, authProvider));
  }

  @Override
  public RestorePersonPasswordFlowPresenter get() {
    // The presenter receives whichever fragment instance fragmentProvider returns at the moment
    // get() runs.
    return newInstance(factory, fragmentProvider.get(), screenFactoryProvider.get(), authProviderProvider.get());
  }
}
