/*
 * Dagger factory for LogSink: each get takes a ContextBoundService from the injected provider and
 * passes it to the static provideService, which asks AppServicesModule.INSTANCE.provideLogger for
 * the sink and throws if that returns null.
 */
package com.zenberel.delivery.client.di;

import app.logging.LogSink;

import logging.ContextBoundService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedServiceFactory implements dagger.internal.Factory<LogSink> {
  private final Provider<ContextBoundService> serviceProvider;

  public ProvidedServiceFactory(Provider<ContextBoundService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LogSink get() {
    return provideService(serviceProvider.get());
  }

  public static LogSink provideService(ContextBoundService service) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideLogger(service));
  }
}
