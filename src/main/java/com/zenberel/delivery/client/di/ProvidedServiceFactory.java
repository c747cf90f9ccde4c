package com.zenberel.delivery.client.di;

import app.logging.LogSink;

import logsinks.TimberContextBound;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a LogSink from the TimberContextBound it is given. It goes through the static
 * AppServicesModule.instance, not an injected module.
 */
public final class ProvidedServiceFactory implements dagger.internal.Factory<LogSink> {
  private final Provider<TimberContextBound> serviceProvider;

  public ProvidedServiceFactory(Provider<TimberContextBound> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LogSink get() {
    return provideService(serviceProvider.get());
  }

  public static LogSink provideService(TimberContextBound service) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideLogger(service));
  }
}
