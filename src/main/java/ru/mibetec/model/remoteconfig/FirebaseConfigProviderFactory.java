/*
 * Produces the FirebaseConfigProviderContract binding by handing an Android Context and a
 * PropertyAccess to RemoteConfigModule.createConfigProvider. The PropertyAccess parameter has the
 * same type that RemoteConfigProxyFactory produces. Both providers are resolved on every get()
 * call. A null result from the module throws a NullPointerException.
 */
package ru.mibetec.model.remoteconfig;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.PropertyAccess;

public final class FirebaseConfigProviderFactory implements Factory<FirebaseConfigProviderContract> {
  private final RemoteConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PropertyAccess> sourceProvider;

  public FirebaseConfigProviderFactory(RemoteConfigModule module, Provider<Context> contextProvider,
      Provider<PropertyAccess> sourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public FirebaseConfigProviderContract get() {
    // The Context is resolved before the PropertyAccess, matching the parameter order of
    // createConfigProvider.
    return proxyProvideFirebaseConfigProvider(module, contextProvider.get(), sourceProvider.get());
  }

  public static FirebaseConfigProviderFactory create(RemoteConfigModule module,
      Provider<Context> contextProvider, Provider<PropertyAccess> sourceProvider) {
    return new FirebaseConfigProviderFactory(module, contextProvider, sourceProvider);
  }

  public static FirebaseConfigProviderContract proxyProvideFirebaseConfigProvider(
      RemoteConfigModule instance, Context context, PropertyAccess source) {
    return Preconditions.checkNotNullFromProvides(instance.createConfigProvider(context, source));
  }
}
