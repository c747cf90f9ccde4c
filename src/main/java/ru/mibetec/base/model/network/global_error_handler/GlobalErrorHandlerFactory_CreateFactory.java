/*
 * Supplies a GlobalErrorHandlerContract for Dagger by calling the no-argument create on
 * GlobalErrorHandlerFactory on every get, without caching the result.
 */
package ru.mibetec.base.model.network.global_error_handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalErrorHandlerFactory_CreateFactory implements Factory<GlobalErrorHandlerContract> {
  private final GlobalErrorHandlerFactory module;

  public GlobalErrorHandlerFactory_CreateFactory(GlobalErrorHandlerFactory module) {
    this.module = module;
  }

  public static GlobalErrorHandlerFactory_CreateFactory create(GlobalErrorHandlerFactory module) {
    return new GlobalErrorHandlerFactory_CreateFactory(module);
  }

  public static GlobalErrorHandlerContract provideInstance(GlobalErrorHandlerFactory module) {
    // Throws NullPointerException if module.create returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(module.create());
  }

  @Override
  public GlobalErrorHandlerContract get() {
    return provideInstance(module);
  }
}
