/*
 * Supplies a TranslationsSource for Dagger. It resolves a Context, an ApiProvider, an AppDatabase
 * and a Clock, then passes them in that order to TranslationsProviderFactory.create. get delegates
 * to provideInstance, which can also be called with ready values. Nothing is cached here: each get
 * resolves all four providers and calls the module again, so the ApiProvider used is whatever
 * networkProvider returns at that moment.
 */
package ru.mibetec.base.translations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.AppDatabase;

import app.clock.Clock;

import ru.mibetec.base.model.network.ApiProvider;

import javax.inject.Provider;

public final class TranslationsFactory implements Factory<TranslationsSource> {
  private final TranslationsProviderFactory module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiProvider> networkProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Keeps the providers unresolved until get is called.
   */
  public TranslationsFactory(TranslationsProviderFactory module,
      Provider<Context> contextProvider, Provider<ApiProvider> networkProvider,
      Provider<AppDatabase> databaseProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
    this.databaseProvider = databaseProvider;
    this.clockProvider = clockProvider;
  }

  public static TranslationsFactory create(TranslationsProviderFactory module,
      Provider<Context> contextProvider, Provider<ApiProvider> networkProvider,
      Provider<AppDatabase> databaseProvider, Provider<Clock> clockProvider) {
    return new TranslationsFactory(module, contextProvider, networkProvider, databaseProvider, clockProvider);
  }

  public static TranslationsSource provideInstance(TranslationsProviderFactory module,
      Context context, ApiProvider networkApi, AppDatabase database, Clock clock) {
    // Throws NullPointerException if the module returns null, so get never yields a null
    // TranslationsSource.
    return Preconditions.checkNotNullFromProvides(module.create(context, networkApi, database, clock));
  }

  @Override
  public TranslationsSource get() {
    return provideInstance(module, contextProvider.get(), networkProvider.get(), databaseProvider.get(), clockProvider.get());
  }
}
