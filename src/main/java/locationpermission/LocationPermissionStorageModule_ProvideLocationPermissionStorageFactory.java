/*
 * Dagger factory for LocationPermissionStore: get() takes a Context from its provider and has the
 * LocationPermissionStoreFactory module build the store through createPermissionStore.
 */
package locationpermission;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import location.permission.LocationPermissionStore;
import location.permission.LocationPermissionStoreFactory;

public final class LocationPermissionStorageModule_ProvideLocationPermissionStorageFactory implements Factory<LocationPermissionStore> {
  private final LocationPermissionStoreFactory module;

  private final Provider<Context> contextProvider;

  public LocationPermissionStorageModule_ProvideLocationPermissionStorageFactory(LocationPermissionStoreFactory module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationPermissionStore get() {
    // Each call fetches the Context anew and builds a new store; nothing is cached here.
    return provideLocationPermissionStorage(module, contextProvider.get());
  }

  /**
   * Only wraps its arguments; no store is built until get() is called.
   */
  public static LocationPermissionStorageModule_ProvideLocationPermissionStorageFactory create(LocationPermissionStoreFactory module, Provider<Context> contextProvider) {
    return new LocationPermissionStorageModule_ProvideLocationPermissionStorageFactory(module, contextProvider);
  }

  public static LocationPermissionStore provideLocationPermissionStorage(LocationPermissionStoreFactory instance, Context context) {
    // A null store from createPermissionStore makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPermissionStore(context));
  }
}
