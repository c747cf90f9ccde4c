/*
 * Creates the KeyValueStorage binding by asking RemoteConfigModule.createFieldStorage to build it
 * from an Android Context. The Context is its only input, and it is resolved from contextProvider
 * on every get() call. The static proxy lets a caller that already holds a Context build the
 * storage directly. checkNotNullFromProvides throws a NullPointerException if the module returns
 * null.
 */
package ru.mibetec.model.remoteconfig;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.KeyValueStorage;

public final class RemoteConfigSourceFactory implements Factory<KeyValueStorage> {
  private final RemoteConfigModule module;

  private final Provider<Context> contextProvider;

  public RemoteConfigSourceFactory(RemoteConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyValueStorage get() {
    return proxyProvideRemoteConfigSource(module, contextProvider.get());
  }

  public static RemoteConfigSourceFactory create(RemoteConfigModule module,
      Provider<Context> contextProvider) {
    return new RemoteConfigSourceFactory(module, contextProvider);
  }

  public static KeyValueStorage proxyProvideRemoteConfigSource(RemoteConfigModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createFieldStorage(context));
  }
}
