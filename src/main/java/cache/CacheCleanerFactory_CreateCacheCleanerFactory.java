/*
 * Connects a CacheCleanerFactory module to Dagger: create stores the module and the Context
 * provider, and get passes a freshly fetched Context to the static createCacheCleaner, which
 * callers already holding both can also use.
 */
package cache;

import android.content.Context;

import cleanup.DataCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new cleaner from the module and a Context on every get().
 */
public final class CacheCleanerFactory_CreateCacheCleanerFactory implements Factory<DataCleaner> {
    private final CacheCleanerFactory module;

    private final Provider<Context> contextProvider;

    public CacheCleanerFactory_CreateCacheCleanerFactory(
            CacheCleanerFactory module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static CacheCleanerFactory_CreateCacheCleanerFactory create(
            CacheCleanerFactory module,
            Provider<Context> contextProvider) {
        return new CacheCleanerFactory_CreateCacheCleanerFactory(module, contextProvider);
    }

    public static DataCleaner createCacheCleaner(CacheCleanerFactory instance, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.createCacheCleaner(context));
    }

    @Override
    public DataCleaner get() {
        return createCacheCleaner(module, contextProvider.get());
    }
}
