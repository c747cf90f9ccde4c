/*
 * Produces a TipsPopupsControl from one TipsPopupsControlFactory instance, a Context provider and
 * an AppConfigRepository provider. Construction only stores these references. Each get call
 * resolves both providers and routes them through the static provideTipsPopupsControl, which
 * rejects a null result.
 */
package com.zenberel.delivery.client.order_list_ui;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.model.appconfig.AppConfigRepository;

/**
 * Dagger factory that produces TipsPopupsControl instances through
 * TipsPopupsControlFactory.create.
 */
public final class RecipientPointsPresenterFactory implements Factory<TipsPopupsControl> {
    private final TipsPopupsControlFactory factory;
    /**
     * The Context is resolved again on every get call, so each control receives whatever Context
     * the provider returns at that moment.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider;

    public RecipientPointsPresenterFactory(final TipsPopupsControlFactory factory, final javax.inject.Provider<Context> contextProvider, final javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider) {
        this.factory = factory;
        this.contextProvider = contextProvider;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    }

    public static RecipientPointsPresenterFactory create(final TipsPopupsControlFactory factory, final javax.inject.Provider<Context> contextProvider, final javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider) {
        return new RecipientPointsPresenterFactory(factory, contextProvider, appConfigRepositoryProvider);
    }

    /**
     * Static entry for callers that already hold resolved values; the result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static TipsPopupsControl provideTipsPopupsControl(final TipsPopupsControlFactory factory, final Context context, final AppConfigRepository appConfigRepository) {
        return Preconditions.checkNotNullFromProvides(factory.create(context, appConfigRepository));
    }

    @Override
    public TipsPopupsControl get() {
        // Context is queried before AppConfigRepository; if the context provider throws, the
        // repository is never resolved and factory.create is not called.
        return provideTipsPopupsControl(this.factory, this.contextProvider.get(), this.appConfigRepositoryProvider.get());
    }
}
