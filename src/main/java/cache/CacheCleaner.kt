/*
 * Wipes app-local data when clearCaches runs. It deletes files under the cache directory and drops
 * databases whose names contain a listed fragment. It also removes shared preference files unless
 * their names start with a kept prefix.
 */
package cache

import android.content.Context
import cleanup.DataCleaner
import java.io.File

class CacheCleaner(private val context: Context) : DataCleaner {

    // Deletes every file below the given path; directories themselves are kept.
    private fun deleteFiles(file: File) {
        if (file.exists()) {
            if (file.isDirectory) {
                // A null listFiles result, such as for an unreadable directory, is skipped.
                // Directories stay in place, even when they end up empty.
                file.listFiles()?.forEach { deleteFiles(it) }
            } else {
                file.delete()
            }
        }
    }

    override fun clearCaches() {
        deleteFiles(context.cacheDir)

        val databasesToRemove = listOf(
            "mibetec_client",
            "com.amplitude"
        )
        context.databaseList().forEach { dbName ->
            if (databasesToRemove.any { dbName.contains(it) }) {
                context.deleteDatabase(dbName)
            }
        }

        val preferencesToIgnore = listOf(
            "com.facebook",
            "com.google",
            "evernote",
            "firebase",
            "country",
            "analytics",
            "app_launch",
            "posthog",
            "adjust"
        )
        // The shared_prefs directory is resolved as a sibling of filesDir. Only files whose names
        // start with a listed prefix survive.
        File(context.filesDir, "../shared_prefs").listFiles()?.forEach { file ->
            if (preferencesToIgnore.none { prefs -> file.name.startsWith(prefs) }) {
                file.delete()
            }
        }
    }
}
