/*
 * Dagger factory that assembles a DeleteAccountFlowPresenter from four provided inputs: the
 * fragment, a ScreenFactory, LocalizedStrings and an AuthProviderContract. The providers are held
 * unresolved and are read only inside get. get forwards the values to the module's createPresenter
 * through the static proxy. Callers that already hold the instances can also use the proxy
 * directly, and it rejects a null result from the module.
 */
package com.zenberel.delivery.client.profile_ui.account_delete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.AuthProviderContract;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

public final class DeleteAccountFlowPresenterFactory_CreatePresenterFactory implements Factory<DeleteAccountFlowPresenter> {
  private final DeleteAccountFlowPresenterFactory module;

  private final Provider<DeleteAccountFlowFragment> fragmentProvider;

  private final Provider<ScreenFactory> screenFactoryProvider;

  private final Provider<LocalizedStrings> dependencyProvider;

  /**
   * Supplies the AuthProviderContract passed as the last createPresenter argument.
   */
  private final Provider<AuthProviderContract> authProvider;

  public DeleteAccountFlowPresenterFactory_CreatePresenterFactory(
      DeleteAccountFlowPresenterFactory module,
      Provider<DeleteAccountFlowFragment> fragmentProvider,
      Provider<ScreenFactory> screenFactoryProvider,
      Provider<LocalizedStrings> dependencyProvider,
      Provider<AuthProviderContract> authProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.authProvider = authProvider;
  }

  @Override
  public DeleteAccountFlowPresenter get() {
    // The four providers are read in parameter order each time get runs, and nothing is cached, so
    // every call reaches the module's createPresenter again.
    return proxyProvidePresenter(
        module,
        fragmentProvider.get(),
        screenFactoryProvider.get(),
        dependencyProvider.get(),
        authProvider.get());
  }

  public static DeleteAccountFlowPresenterFactory_CreatePresenterFactory create(
      DeleteAccountFlowPresenterFactory module,
      Provider<DeleteAccountFlowFragment> fragmentProvider,
      Provider<ScreenFactory> screenFactoryProvider,
      Provider<LocalizedStrings> dependencyProvider,
      Provider<AuthProviderContract> authProvider) {
    return new DeleteAccountFlowPresenterFactory_CreatePresenterFactory(
        module, fragmentProvider, screenFactoryProvider, dependencyProvider, authProvider);
  }

  /**
   * Proxies {@link DeleteAccountFlowPresenterFactory#createPresenter(DeleteAccountFlowFragment,
   * ScreenFactory, LocalizedStrings, AuthProviderContract)}.
   */
  public static DeleteAccountFlowPresenter proxyProvidePresenter(
      DeleteAccountFlowPresenterFactory instance,
      DeleteAccountFlowFragment view,
      ScreenFactory screenFactory,
      LocalizedStrings strings,
      AuthProviderContract authProviderContract) {
    // A null return from createPresenter becomes a NullPointerException here rather than a null
    // presenter returned from get.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(view, screenFactory, strings, authProviderContract));
  }
}
