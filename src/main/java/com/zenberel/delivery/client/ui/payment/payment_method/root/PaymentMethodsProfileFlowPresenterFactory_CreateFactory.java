/*
 * Adapts the module's create method to Dagger's Factory. The constructor and create store the
 * module and two providers. get resolves the fragment and the screen factory and hands them to
 * proxyProvide, which calls the module and rejects a null result.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.root;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentMethodsProfileFlowPresenter. Its module is
 * PaymentMethodsProfileFlowPresenterFactory, a different class from this one.
 */
public final class PaymentMethodsProfileFlowPresenterFactory_CreateFactory implements Factory<PaymentMethodsProfileFlowPresenter> {
  /**
   * Final, so every get call goes through the same module instance.
   */
  private final PaymentMethodsProfileFlowPresenterFactory module;

  /**
   * Queried once per get call, before the screen factory.
   */
  private final Provider<PaymentMethodsProfileFlowFragment> fragmentProvider;

  private final Provider<PaymentMethodsScreenFactory> screenFactoryProvider;

  public PaymentMethodsProfileFlowPresenterFactory_CreateFactory(
      PaymentMethodsProfileFlowPresenterFactory module,
      Provider<PaymentMethodsProfileFlowFragment> fragmentProvider,
      Provider<PaymentMethodsScreenFactory> screenFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.screenFactoryProvider = screenFactoryProvider;
  }

  @Override
  public PaymentMethodsProfileFlowPresenter get() {
    // Each get() resolves the fragment and screen factory and asks the module for a presenter.
    // Nothing is cached here.
    return proxyProvide(module, fragmentProvider.get(), screenFactoryProvider.get());
  }

  /**
   * Only wraps its arguments; no provider is queried until get runs.
   */
  public static PaymentMethodsProfileFlowPresenterFactory_CreateFactory create(
      PaymentMethodsProfileFlowPresenterFactory module,
      Provider<PaymentMethodsProfileFlowFragment> fragmentProvider,
      Provider<PaymentMethodsScreenFactory> screenFactoryProvider) {
    return new PaymentMethodsProfileFlowPresenterFactory_CreateFactory(module, fragmentProvider, screenFactoryProvider);
  }

  /**
   * Static, so already resolved values can build the presenter without a factory instance.
   * checkNotNullFromProvides throws NullPointerException if the module's create returns null.
   */
  public static PaymentMethodsProfileFlowPresenter proxyProvide(
      PaymentMethodsProfileFlowPresenterFactory instance, PaymentMethodsProfileFlowFragment fragment,
      PaymentMethodsScreenFactory screenFactory) {
    return Preconditions.checkNotNullFromProvides(instance.create(fragment, screenFactory));
  }
}
