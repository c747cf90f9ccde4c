/*
 * Supplies a PaymentTypeProviderApi on request by fetching the current Context and
 * AuthProviderContract from their providers and passing them to the stored
 * PaymentTypeProviderFactory's createPaymentTypeProvider. create and the constructor only capture
 * the three inputs, and all the work happens in get.
 */
package com.zenberel.delivery.client.ui.orders.utils.payment_type_provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.AuthProviderContract;

import javax.inject.Provider;

public final class PaymentTypeProviderModule implements Factory<PaymentTypeProviderApi> {
  private final PaymentTypeProviderFactory module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthProviderContract> authProviderProvider;

  public PaymentTypeProviderModule(PaymentTypeProviderFactory module,
      Provider<Context> contextProvider,
      Provider<AuthProviderContract> authProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authProviderProvider = authProviderProvider;
  }

  @Override
  public PaymentTypeProviderApi get() {
    // Both providers are read again on every call and no result is kept, so each get asks the
    // factory again.
    return proxyProvide(module, contextProvider.get(), authProviderProvider.get());
  }

  public static PaymentTypeProviderModule create(PaymentTypeProviderFactory module,
      Provider<Context> contextProvider,
      Provider<AuthProviderContract> authProviderProvider) {
    return new PaymentTypeProviderModule(module, contextProvider, authProviderProvider);
  }

  public static PaymentTypeProviderApi proxyProvide(PaymentTypeProviderFactory instance,
      Context context, AuthProviderContract authProvider) {
    // A null from createPaymentTypeProvider makes checkNotNullFromProvides throw instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.createPaymentTypeProvider(context, authProvider));
  }
}
