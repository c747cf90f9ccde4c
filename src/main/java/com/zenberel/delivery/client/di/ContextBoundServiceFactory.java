/*
 * Produces a ContextBoundService by passing a Context to
 * AppServicesModule.INSTANCE.provideFileLogger. The module is reached statically, so only the
 * Context provider is stored. get() resolves the provider on each call and caches nothing.
 */
package com.zenberel.delivery.client.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import logging.ContextBoundService;

          public final class ContextBoundServiceFactory implements Factory<ContextBoundService> {

  private final Provider<Context> contextProvider;


          
  public ContextBoundServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextBoundServiceFactory create(Provider<Context> contextProvider) {
    return new ContextBoundServiceFactory (contextProvider);
  }

  public static ContextBoundService provideContextBoundService(Context context) {
    // checkNotNullFromProvides throws if provideFileLogger returns null.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideFileLogger(context));
  }

  @Override
  public ContextBoundService get() {
    return provideContextBoundService(
            contextProvider.get());
  }
}
