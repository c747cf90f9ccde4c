package ru.mibetec.base.model.network.global_error_handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps GlobalErrorHandlerFactory. Each get() calls module.create() again, so any sharing of the
 * handler is decided outside this class.
 */
public final class GlobalErrorHandlerFactory2 implements Factory<GlobalErrorHandlerContract> {
  private final GlobalErrorHandlerFactory module;

  public GlobalErrorHandlerFactory2(GlobalErrorHandlerFactory module) {
    this.module = module;
  }

  public static GlobalErrorHandlerFactory2 create(GlobalErrorHandlerFactory module) {
    return new GlobalErrorHandlerFactory2(module);
  }

  public static GlobalErrorHandlerContract provideInstance(GlobalErrorHandlerFactory module) {
    return Preconditions.checkNotNullFromProvides(module.create());
  }

  @Override
  public GlobalErrorHandlerContract get() {
    return provideInstance(module);
  }
}
