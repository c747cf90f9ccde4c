/*
 * Supplies a GlobalPushHandlerContract by delegating to GlobalPushHandlerModule, which needs no
 * inputs. Each get() call asks the module again. If the module returns null,
 * checkNotNullFromProvides throws a NullPointerException.
 */
package ru.mibetec.model.notifications.global_push_handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalPushHandlerFactory implements Factory<GlobalPushHandlerContract> {
  private final GlobalPushHandlerModule module;

  public GlobalPushHandlerFactory(GlobalPushHandlerModule module) {
    this.module = module;
  }

  @Override
  public GlobalPushHandlerContract get() {
    return proxyProvideGlobalPushHandler(module);
  }

  public static GlobalPushHandlerFactory create(GlobalPushHandlerModule module) {
    return new GlobalPushHandlerFactory(module);
  }

  public static GlobalPushHandlerContract proxyProvideGlobalPushHandler(
      GlobalPushHandlerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalPushHandler());
  }
}
