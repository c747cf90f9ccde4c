package ru.mibetec.base.translations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.AppDatabase;

import app.clock.Clock;

import ru.mibetec.base.model.network.ApiProvider;

import javax.inject.Provider;

/**
 * Builds a TranslationsSource from a Context, the network ApiProvider, the app database and a
 * clock.
 */
public final class TranslationsFactory implements Factory<TranslationsSource> {
  private final TranslationsProviderFactory module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiProvider> networkProvider;

  /**
   * This provider supplies the AppDatabase, which is passed third to module.create.
   */
  private final Provider<AppDatabase> sessionProvider;

  /**
   * This provider supplies the Clock, which is passed last to module.create.
   */
  private final Provider<Clock> serializerProvider;

  public TranslationsFactory(TranslationsProviderFactory module,
      Provider<Context> contextProvider, Provider<ApiProvider> networkProvider,
      Provider<AppDatabase> sessionProvider, Provider<Clock> serializerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
    this.serializerProvider = serializerProvider;
  }

  public static TranslationsFactory create(TranslationsProviderFactory module,
      Provider<Context> contextProvider, Provider<ApiProvider> networkProvider,
      Provider<AppDatabase> sessionProvider, Provider<Clock> serializerProvider) {
    return new TranslationsFactory(module, contextProvider, networkProvider, sessionProvider, serializerProvider);
  }

  public static TranslationsSource provideInstance(TranslationsProviderFactory module,
      Context context, ApiProvider networkApi, AppDatabase session, Clock clock) {
    return Preconditions.checkNotNullFromProvides(module.create(context, networkApi, session, clock));
  }

  @Override
  public TranslationsSource get() {
    // All four providers are queried on each call, and this class keeps no built instance.
    return provideInstance(module, contextProvider.get(), networkProvider.get(), sessionProvider.get(), serializerProvider.get());
  }
}
