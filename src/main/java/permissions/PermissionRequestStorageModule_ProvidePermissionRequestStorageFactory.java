/*
 * Dagger factory for NotificationSettings: get takes a Context from its provider and passes it
 * with the module to providePermissionRequestStorage. create and the constructor only keep the
 * module and provider. Each get calls the module again, so it returns a new instance.
 */
package permissions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import notifications.NotificationSettings;

public final class PermissionRequestStorageModule_ProvidePermissionRequestStorageFactory implements Factory<NotificationSettings> {
  private final PermissionRequestStorageModule module;

  private final Provider<Context> contextProvider;

  public PermissionRequestStorageModule_ProvidePermissionRequestStorageFactory(PermissionRequestStorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSettings get() {
    return providePermissionRequestStorage(module, contextProvider.get());
  }

  public static PermissionRequestStorageModule_ProvidePermissionRequestStorageFactory create(PermissionRequestStorageModule module, Provider<Context> contextProvider) {
    return new PermissionRequestStorageModule_ProvidePermissionRequestStorageFactory(module, contextProvider);
  }

  public static NotificationSettings providePermissionRequestStorage(PermissionRequestStorageModule instance, Context context) {
    // A null from the module is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionRequestStorage(context));
  }
}
