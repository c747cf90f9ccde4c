/*
 * Dagger factory that builds a PaymentSystemPresenter by reading the fragment and LocalizedStrings
 * from their providers and passing them to the module's createPresenter. The constructor and the
 * static create method both just store the three references. get and proxyProvidePresenter form
 * the call path, and the proxy turns a null result into an exception.
 */
package com.zenberel.delivery.client.payment_system_ui;

import app.localization.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSystemPresenterFactory_CreatePresenterFactory implements Factory<PaymentSystemPresenter> {
  private final PaymentSystemPresenterFactory module;

  private final Provider<PaymentSystemFragment> fragmentProvider;

  private final Provider<LocalizedStrings> dependencyProvider;

  public PaymentSystemPresenterFactory_CreatePresenterFactory(
      PaymentSystemPresenterFactory module,
      Provider<PaymentSystemFragment> fragmentProvider,
      Provider<LocalizedStrings> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PaymentSystemPresenter get() {
    // Each get call reads both providers again and asks the module anew, so no presenter is cached
    // at this level.
    return proxyProvidePresenter(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static PaymentSystemPresenterFactory_CreatePresenterFactory create(
      PaymentSystemPresenterFactory module,
      Provider<PaymentSystemFragment> fragmentProvider,
      Provider<LocalizedStrings> dependencyProvider) {
    return new PaymentSystemPresenterFactory_CreatePresenterFactory(module, fragmentProvider, dependencyProvider);
  }

  /** Proxies {@link PaymentSystemPresenterFactory#createPresenter(PaymentSystemFragment, LocalizedStrings)}. */
  public static PaymentSystemPresenter proxyProvidePresenter(
      PaymentSystemPresenterFactory instance,
      PaymentSystemFragment view,
      LocalizedStrings dependency) {
    // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null, so a
    // null presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(view, dependency));
  }
}
