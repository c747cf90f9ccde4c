/*
 * Supplies Expirable instances for injection by calling
 * DaltaTraFormStorageFactory.createFormStorage with the injected Context. get resolves the Context
 * provider on every call and delegates to the static provideDaltaTraFormStorage. Nothing is cached
 * here, and a null from createFormStorage becomes a NullPointerException.
 */
package ru.mibetec.ui.volume_discount;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.model.volume_discount.Expirable;

public final class DaltaTraFormStorageModule_ProvideDaltaTraFormStorageFactory implements Factory<Expirable> {
  private final DaltaTraFormStorageFactory module;

  private final Provider<Context> contextProvider;

  public DaltaTraFormStorageModule_ProvideDaltaTraFormStorageFactory(DaltaTraFormStorageFactory module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Expirable get() {
    return provideDaltaTraFormStorage(module, contextProvider.get());
  }

  public static DaltaTraFormStorageModule_ProvideDaltaTraFormStorageFactory create(DaltaTraFormStorageFactory module, Provider<Context> contextProvider) {
    return new DaltaTraFormStorageModule_ProvideDaltaTraFormStorageFactory(module, contextProvider);
  }

  /**
   * Static so a caller with a Context at hand can skip the provider.
   */
  public static Expirable provideDaltaTraFormStorage(DaltaTraFormStorageFactory instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createFormStorage(context));
  }
}
