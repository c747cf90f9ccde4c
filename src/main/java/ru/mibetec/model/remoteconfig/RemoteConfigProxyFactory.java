/*
 * Turns a KeyValueStorage into a PropertyAccess by passing it to
 * RemoteConfigModule.createFieldCustomizer. The input type matches what RemoteConfigSourceFactory
 * produces. The output type matches the PropertyAccess that FirebaseConfigProviderFactory takes.
 * get() resolves the storage provider on every call, and a null from the module throws a
 * NullPointerException.
 */
package ru.mibetec.model.remoteconfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.KeyValueStorage;
import app.prefs.PropertyAccess;

public final class RemoteConfigProxyFactory implements Factory<PropertyAccess> {
  private final RemoteConfigModule module;

  private final Provider<KeyValueStorage> remoteConfigSourceProvider;

  public RemoteConfigProxyFactory(RemoteConfigModule module,
      Provider<KeyValueStorage> remoteConfigSourceProvider) {
    this.module = module;
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
  }

  @Override
  public PropertyAccess get() {
    return proxyProvideRemoteConfig(module, remoteConfigSourceProvider.get());
  }

  public static RemoteConfigProxyFactory create(RemoteConfigModule module,
      Provider<KeyValueStorage> remoteConfigSourceProvider) {
    return new RemoteConfigProxyFactory(module, remoteConfigSourceProvider);
  }

  public static PropertyAccess proxyProvideRemoteConfig(RemoteConfigModule instance,
      KeyValueStorage remoteConfigSource) {
    return Preconditions.checkNotNullFromProvides(instance.createFieldCustomizer(remoteConfigSource));
  }
}
