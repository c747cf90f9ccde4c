/*
 * Turns a FirebaseConfigProviderContract into an OrderIntentProvider through
 * AppServicesModule.INSTANCE.provideOrderIntentProvider and throws on a null result. The class has
 * no constructor arguments, no create method and no stored provider. Callers must use the static
 * method, because get() always throws UnsupportedOperationException.
 */
package com.zenberel.delivery.client.di;

import navigation.order.OrderIntentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

public final class FirebaseConfigProviderFactory implements Factory<OrderIntentProvider> {
  public static OrderIntentProvider provideOrderIntentProvider(FirebaseConfigProviderContract firebaseConfigProvider) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideOrderIntentProvider(firebaseConfigProvider));
  }

  @Override
  public OrderIntentProvider get() {
    // No dependency provider is held; values come from the static method only.
    throw new UnsupportedOperationException();
  }
}
