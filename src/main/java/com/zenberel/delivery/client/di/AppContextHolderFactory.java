/*
 * Stateless Dagger factory for AppContextHolder: getInstance returns one shared instance kept in a
 * lazily loaded holder class, and every get delegates to provideService, which asks
 * AppServicesModule.INSTANCE and throws if that returns null.
 */
package com.zenberel.delivery.client.di;

import app.core.AppContextHolder;

import dagger.internal.Preconditions;

public final class AppContextHolderFactory implements dagger.internal.Factory<AppContextHolder> {

  public static AppContextHolderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public AppContextHolder get() {
    return provideService();
  }

  public static AppContextHolder provideService() {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideApp());
  }

  private static final class InstanceHolder {
    private static final AppContextHolderFactory INSTANCE = new AppContextHolderFactory();
  }
}
