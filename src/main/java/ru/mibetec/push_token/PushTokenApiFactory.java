/*
 * Supplies a PushTokenApi by passing an ApiProvider, fetched from its provider on each get(), to
 * the module's createPushTokenApi. provideInstance does the same work for a caller that already
 * holds the ApiProvider. Through checkNotNullFromProvides it throws a NullPointerException if the
 * module returns null.
 */
package ru.mibetec.push_token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.push_token.remote.PushTokenApi;
import javax.inject.Provider;

public final class PushTokenApiFactory implements Factory<PushTokenApi> {
  private final PushTokenModule component;

  private final Provider<ApiProvider> networkClientProvider;

  public PushTokenApiFactory(PushTokenModule component,
      Provider<ApiProvider> networkClientProvider) {
    this.component = component;
    this.networkClientProvider = networkClientProvider;
  }

  public static PushTokenApiFactory create(PushTokenModule component,
      Provider<ApiProvider> networkClientProvider) {
    return new PushTokenApiFactory(component, networkClientProvider);
  }

  public static PushTokenApi provideInstance(PushTokenModule component,
      ApiProvider networkClient) {
    return Preconditions.checkNotNullFromProvides(component.createPushTokenApi(networkClient));
  }

  @Override
  public PushTokenApi get() {
    return provideInstance(component, networkClientProvider.get());
  }
}
