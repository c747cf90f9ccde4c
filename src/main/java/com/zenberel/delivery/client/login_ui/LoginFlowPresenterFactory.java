/*
 * Builds LoginFlowPresenter instances for Dagger. get pulls a LoginFlowFragment and a
 * LoginFlowScreenFactoryContract from their providers and hands them, with the
 * LoginFlowPresenterProvider module, to the static provideLoginFlowPresenter, which delegates to
 * the module's createPresenter. The static create wraps existing providers, while
 * provideLoginFlowPresenter can be called directly with ready values. Nothing is cached here, so
 * each get call runs createPresenter again.
 */
package com.zenberel.delivery.client.login_ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginFlowPresenterFactory implements Factory<LoginFlowPresenter> {
  private final LoginFlowPresenterProvider module;

  private final Provider<LoginFlowFragment> fragmentProvider;

  private final Provider<LoginFlowScreenFactoryContract> screenFactoryProvider;

  public LoginFlowPresenterFactory(
      LoginFlowPresenterProvider module,
      Provider<LoginFlowFragment> fragmentProvider,
      Provider<LoginFlowScreenFactoryContract> screenFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.screenFactoryProvider = screenFactoryProvider;
  }

  public static LoginFlowPresenterFactory create(
      LoginFlowPresenterProvider module,
      Provider<LoginFlowFragment> fragmentProvider,
      Provider<LoginFlowScreenFactoryContract> screenFactoryProvider) {
    return new LoginFlowPresenterFactory(module, fragmentProvider, screenFactoryProvider);
  }

  /**
   * The module's createPresenter result is passed through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static LoginFlowPresenter provideLoginFlowPresenter(
      LoginFlowPresenterProvider instance,
      LoginFlowFragment fragment,
      LoginFlowScreenFactoryContract screenFactory) {
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, screenFactory));
  }

  /**
   * Both providers are resolved at call time, not in the constructor, so their values are fetched
   * on each request.
   */
  @Override
  public LoginFlowPresenter get() {
    return provideLoginFlowPresenter(module, fragmentProvider.get(), screenFactoryProvider.get());
  }
}
