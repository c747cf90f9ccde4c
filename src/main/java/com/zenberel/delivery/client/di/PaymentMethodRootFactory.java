/*
 * Dagger factory for PaymentMethodsScreenFactory, backed by a single ScreenFactoriesModule given
 * at construction. Each get goes through the static providePaymentMethodRootPresenter, which calls
 * the module's providePaymentMethodScreen.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsScreenFactory;

import dagger.internal.Preconditions;

public final class PaymentMethodRootFactory implements dagger.internal.Factory<PaymentMethodsScreenFactory> {
  private final ScreenFactoriesModule component;

  public PaymentMethodRootFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  @Override
  public PaymentMethodsScreenFactory get() {
    return providePaymentMethodRootPresenter(component);
  }

  public static PaymentMethodRootFactory create(ScreenFactoriesModule component) {
    return new PaymentMethodRootFactory(component);
  }

  public static PaymentMethodsScreenFactory providePaymentMethodRootPresenter(
      ScreenFactoriesModule instance) {
    // checkNotNullFromProvides throws rather than let a null screen factory be injected; otherwise
    // the module's value is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodScreen());
  }
}
