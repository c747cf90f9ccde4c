/*
 * Builds a CacheCleaner but returns it only as a DataCleaner.
 */
package cache

import android.content.Context
import cleanup.DataCleaner

class CacheCleanerFactory {
    fun createCacheCleaner(context: Context): DataCleaner {
        return CacheCleaner(context)
    }
}
